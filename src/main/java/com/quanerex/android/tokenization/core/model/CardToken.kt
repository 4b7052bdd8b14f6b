package com.quanerex.android.tokenization.core.model

/**
 * The token the service answers; the card number and security code never come back.
 */
data class CardToken(
    val id: String,
    val firstSixDigits: String,
    val lastFourDigits: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val cardholder: CardHolder?
)
