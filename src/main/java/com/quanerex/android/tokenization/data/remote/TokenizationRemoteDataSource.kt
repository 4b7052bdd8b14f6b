/*
 * Sends a card token request through the tokenization API on the given dispatcher and turns the
 * HTTP outcome into a Result. Callers get either the token or the failure as a value; only
 * coroutine cancellation is thrown.
 */
package com.quanerex.android.tokenization.data.remote

import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.internal.CardTokenBody
import com.quanerex.android.tokenization.core.model.internal.Device
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.concurrent.CancellationException

/**
 * Remote data source for tokenization API calls
 */
class TokenizationRemoteDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val tokenizationApi: TokenizationApi,
    private val device: Device,
    private val publicKey: String?
) {

    /**
     * Returns success only for a successful response that also has a body; error responses, empty
     * bodies and thrown network or parsing errors all become failures.
     */
    suspend fun createToken(cardTokenBody: CardTokenBody): Result<CardToken> {
        return try {
            val response: Response<CardToken> = withContext(dispatcher) {
                // A non-empty public key selects the overload that sends it with the body
                // unchanged; a null or empty key falls to the branch that adds the device to the
                // body.
                if (!publicKey.isNullOrEmpty()) {
                    tokenizationApi.createToken(publicKey, cardTokenBody)
                } else {
                    // Without a public key the device info travels in the body
                    tokenizationApi.createToken(cardTokenBody.copy(device = device))
                }
            }
            val cardToken = response.body()
            // A successful status with no body still counts as a failure, since there is no token
            // to hand back.
            if (response.isSuccessful && cardToken != null) {
                Result.success(cardToken)
            } else {
                // The exception message is the raw error body text, or null when the response
                // carries none.
                Result.failure(IllegalStateException(response.errorBody()?.string()))
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation reaches the calling coroutine instead of being turned
            // into a failed Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
