/*
 * Domain contract for token creation: a request body in, a Result holding the token or the failure
 * out.
 */
package com.quanerex.android.tokenization.domain.repository

import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.internal.CardTokenBody

internal interface TokenizationRepository {
    suspend fun createToken(cardTokenBody: CardTokenBody): Result<CardToken>
}
