/*
 * Cardholder name, sent in the token body and returned on the token.
 */
package com.quanerex.android.tokenization.core.model

data class CardHolder(val name: String)
