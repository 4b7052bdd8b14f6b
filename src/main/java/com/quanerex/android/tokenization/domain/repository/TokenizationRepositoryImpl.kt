/*
 * Repository that forwards each request body straight to the remote data source, with no caching
 * or mapping, so the caller gets the data source's Result.
 */
package com.quanerex.android.tokenization.domain.repository

import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.internal.CardTokenBody
import com.quanerex.android.tokenization.data.remote.TokenizationRemoteDataSource

internal class TokenizationRepositoryImpl(
    private val remoteDataSource: TokenizationRemoteDataSource
) : TokenizationRepository {

    override suspend fun createToken(cardTokenBody: CardTokenBody): Result<CardToken> =
        remoteDataSource.createToken(cardTokenBody)
}
