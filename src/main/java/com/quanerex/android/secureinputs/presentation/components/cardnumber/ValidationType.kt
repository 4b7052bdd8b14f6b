package com.quanerex.android.secureinputs.presentation.components.cardnumber

import com.quanerex.android.secureinputs.presentation.extensions.onlyNumbers

/**
 * The checks of a card number that [ValidationHelper] chains.
 */
internal sealed class ValidationType {

    /** The message to show when the check fails, or null when it passes. */
    abstract fun error(): String?

    /** Each [Validation]'s [DigitValidation] rule on the digits; the first that fails gives its message. */
    class ExtraValidation(
        private val numberToValidate: String,
        private val validations: List<Validation>
    ) : ValidationType() {
        override fun error(): String? = numberToValidate.onlyNumbers().let { digits ->
            validations.firstOrNull { !DigitValidation.fromType(it.type).validate(digits, it.values) }?.errorMessage
        }
    }

    /** Passes when the text, as given, has [expectedLength] characters. */
    class Complete(
        private val numberToValidate: String,
        private val expectedLength: Int
    ) : ValidationType() {
        override fun error(): String? = if (numberToValidate.length == expectedLength) null else ""
    }

    /** The Luhn check of the digits, when [hasLuhnValidation] asks for it. */
    class Luhn(
        private val numberToValidate: String,
        private val hasLuhnValidation: Boolean
    ) : ValidationType() {
        override fun error(): String? {
            if (!hasLuhnValidation) return null
            val sum = numberToValidate.onlyNumbers().reversed().mapIndexed { index, char ->
                val digit = char - '0'
                if (index % 2 == 0) digit else (digit * 2).let { if (it > 9) it - 9 else it }
            }.sum()
            return if (sum % 10 == 0) null else ""
        }
    }
}
