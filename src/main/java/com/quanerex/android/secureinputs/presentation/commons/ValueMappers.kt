package com.quanerex.android.secureinputs.presentation.commons

import com.quanerex.android.secureinputs.presentation.components.CardNumberInput
import com.quanerex.android.secureinputs.presentation.components.ExpirationDateInput
import com.quanerex.android.secureinputs.presentation.components.SecurityCodeInput
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputAndes
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputSimple
import com.quanerex.android.secureinputs.presentation.components.expirationdate.ExpirationDateInputAndes
import com.quanerex.android.secureinputs.presentation.components.expirationdate.ExpirationDateInputSimple
import com.quanerex.android.secureinputs.presentation.components.securitycode.SecurityCodeInputAndes
import com.quanerex.android.secureinputs.presentation.components.securitycode.SecurityCodeInputAndesPlain
import com.quanerex.android.secureinputs.presentation.components.securitycode.SecurityCodeInputSimple
import com.quanerex.android.secureinputs.presentation.extensions.getInputText
import com.quanerex.android.secureinputs.presentation.extensions.onlyNumbers

/** The card number's digits. */
internal fun CardNumberInput.getValue(): String = when (this) {
    is CardNumberInputSimple -> textField.input.getInputText().onlyNumbers()
    is CardNumberInputAndes -> binding.input.getText().onlyNumbers()
    else -> ""
}

/** The code as typed. */
internal fun SecurityCodeInput.getValue(): String = when (this) {
    is SecurityCodeInputSimple -> textField.input.getInputText()
    is SecurityCodeInputAndes -> value
    is SecurityCodeInputAndesPlain -> binding.input.getText()
    else -> ""
}

/** The expiry as typed, "MM/YY". */
internal fun ExpirationDateInput.getValue(): String = when (this) {
    is ExpirationDateInputSimple -> textField.input.getInputText()
    is ExpirationDateInputAndes -> binding.input.getText()
    else -> ""
}
