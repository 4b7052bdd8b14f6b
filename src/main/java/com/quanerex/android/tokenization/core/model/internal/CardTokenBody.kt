package com.quanerex.android.tokenization.core.model.internal

import com.quanerex.android.tokenization.core.model.CardHolder

/**
 * The JSON body posted to the token service; null fields are left out.
 */
data class CardTokenBody(
    val cardId: String?,
    val securityCode: String?,
    val esc: String?,
    val requireEsc: Boolean?,
    val cardNumber: String?,
    val cardExpirationMonth: Int?,
    val cardExpirationYear: Int?,
    val cardholder: CardHolder?,
    val device: Device? = null
)
