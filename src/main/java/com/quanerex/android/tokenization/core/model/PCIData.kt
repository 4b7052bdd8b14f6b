package com.quanerex.android.tokenization.core.model

import com.quanerex.android.secureinputs.presentation.components.CardNumberInput
import com.quanerex.android.secureinputs.presentation.components.ExpirationDateInput
import com.quanerex.android.secureinputs.presentation.components.SecurityCodeInput

/**
 * The secure inputs whose values are read only when the token is created; an absent input sends nothing.
 */
data class PCIData(
    val cardNumberInput: CardNumberInput?,
    val securityCodeInput: SecurityCodeInput?,
    val expirationDateInput: ExpirationDateInput?
)
