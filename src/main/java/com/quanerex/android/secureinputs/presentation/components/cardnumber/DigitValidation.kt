/*
 * Card-number rules that check one digit position against allowed values, with fromType mapping a
 * configured name to a rule.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

internal enum class DigitValidation {
    SEVENTH_DIGIT {
        override val digit: Int = 7
        // Passes while fewer than 7 digits exist; after that the character at index 6 must be in
        // values, so "4517650" passes only if values has "0".
        override fun validate(cardNumber: String, values: List<String>): Boolean {
            val cardNumberLength = cardNumber.length
            return (cardNumberLength < digit) || (cardNumberLength >= digit && validateValues(cardNumber[digit - 1].toString(), values))
        }
    },
    NONE {
        override val digit: Int = 0
        override fun validate(cardNumber: String, values: List<String>): Boolean = true
    };

    protected open fun validateValues(value: String, values: List<String>) = values.contains(value)
    abstract fun validate(cardNumber: String, values: List<String>): Boolean
    abstract val digit: Int

    companion object {
        fun fromType(name: String?): DigitValidation {
            return if (name.isNullOrEmpty()) {
                NONE
            } else {
                // Names match case-insensitively; an unknown name, like a null or empty one,
                // yields NONE.
                DigitValidation.values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: NONE
            }
        }
    }
}
