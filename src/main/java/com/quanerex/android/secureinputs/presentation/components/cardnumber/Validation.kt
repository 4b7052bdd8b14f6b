package com.quanerex.android.secureinputs.presentation.components.cardnumber

/**
 * An extra rule on the card number: the [DigitValidation] named by [type] (ignoring case) must
 * accept the number with [values]; otherwise [errorMessage] is shown, or the input's own message
 * when it is empty.
 */
data class Validation(
    val type: String?,
    val values: List<String>,
    val errorMessage: String = ""
)
