/*
 * Checks the CardTokenBody that CreateCardTokenUseCase hands to its repository. The repository
 * object only records the body and returns a failure, so the test asserts only the request and not
 * the result. The form is filled through fillCardForm. The expiry 1130 is expected to arrive as
 * month 11 and year 2030, next to the number, the code and the holder.
 */
package com.quanerex.android.tokenization.domain.usecase

import com.quanerex.android.tokenization.core.fillCardForm
import com.quanerex.android.tokenization.core.model.CardHolder
import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.internal.CardTokenBody
import com.quanerex.android.tokenization.domain.repository.TokenizationRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateCardTokenUseCaseTest {

    @Test
    fun sendsDigitsAndSplitsTheExpiry() {
        var sent: CardTokenBody? = null
        val useCase = CreateCardTokenUseCase(object : TokenizationRepository {
            override suspend fun createToken(cardTokenBody: CardTokenBody): Result<CardToken> {
                sent = cardTokenBody
                // The use case's result is not checked here, so returning a failure is enough.
                return Result.failure(IllegalStateException())
            }
        })
        val holder = CardHolder("Joe Smith")

        runBlocking { useCase(fillCardForm("4509953566233704", "1130", "123"), NonPCIData(cardholder = holder)) }

        // The expected body has the typed number and code, the expiry split into 11 and 2030, and
        // the same holder object passed in NonPCIData.
        assertEquals(CardTokenBody(null, "123", null, null, "4509953566233704", 11, 2030, holder), sent)
    }
}
