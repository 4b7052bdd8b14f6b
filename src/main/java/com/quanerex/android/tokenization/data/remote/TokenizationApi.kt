/*
 * Retrofit declarations of the card-token POST: one overload adds the public key as a query
 * parameter, the other sends the body alone.
 */
package com.quanerex.android.tokenization.data.remote

import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.internal.CardTokenBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Path resolved against the Retrofit base URL.
 */
private const val CARD_TOKENS = "v1/card_tokens"

interface TokenizationApi {

    @POST(CARD_TOKENS)
    suspend fun createToken(@Query("public_key") publicKey: String, @Body body: CardTokenBody): Response<CardToken>

    @POST(CARD_TOKENS)
    suspend fun createToken(@Body body: CardTokenBody): Response<CardToken>
}
