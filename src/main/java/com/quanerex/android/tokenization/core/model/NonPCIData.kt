/*
 * Card details besides the secure inputs; every field defaults to null.
 */
package com.quanerex.android.tokenization.core.model

data class NonPCIData(
    val cardId: String? = null,
    val esc: String? = null,
    val requireEsc: Boolean? = null,
    val cardholder: CardHolder? = null
)
