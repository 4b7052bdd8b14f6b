/*
 * Tests TokenizationRemoteDataSource against FakeApi, which records each call with its public key
 * (null for the overload without one) and returns a canned Response. With a non-empty key the body
 * goes unchanged to the keyed call. With a null or empty key it goes to the other call with the
 * device added. A successful response without a body becomes a failed Result, while a
 * CancellationException escapes instead of being wrapped.
 */
package com.quanerex.android.tokenization.data.remote

import com.mercadopago.android.px.addons.BehaviourProvider
import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.internal.CardTokenBody
import com.quanerex.android.tokenization.core.model.internal.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class TokenizationRemoteDataSourceTest {

    private val device = Device(RuntimeEnvironment.getApplication(), BehaviourProvider.getEscManagerBehaviour("s", "f"))
    private val body = CardTokenBody(null, "123", null, null, "4509953566233704", 11, 2030, null)
    private val token = CardToken("id", "450995", "3704", 11, 2030, null)

    /**
     * answer() runs before the call is recorded, so an answer that throws leaves calls unchanged.
     */
    private class FakeApi(val answer: () -> Response<CardToken>) : TokenizationApi {
        val calls = mutableListOf<Pair<String?, CardTokenBody>>()
        override suspend fun createToken(publicKey: String, body: CardTokenBody) = answer().also { calls += publicKey to body }
        override suspend fun createToken(body: CardTokenBody) = answer().also { calls += null to body }
    }

    private fun createToken(api: FakeApi, publicKey: String?) = runBlocking {
        // Dispatchers.Unconfined starts the call in the runBlocking thread, so no other dispatcher
        // is involved.
        TokenizationRemoteDataSource(Dispatchers.Unconfined, api, device, publicKey).createToken(body)
    }

    @Test
    fun publicKeyGoesAsParameterOtherwiseDeviceGoesInBody() {
        val api = FakeApi { Response.success(token) }

        assertEquals(token, createToken(api, "pk").getOrThrow())
        createToken(api, null)
        // An empty key is expected to be handled like null.
        createToken(api, "")

        // The expected body for the keyless calls is the same body with the device filled in.
        val withDevice = body.copy(device = device)
        assertEquals(listOf("pk" to body, null to withDevice, null to withDevice), api.calls)
    }

    @Test
    fun successWithoutBodyFailsAndCancellationIsRethrown() {
        assertTrue(createToken(FakeApi { Response.success(null) }, "pk").isFailure)
        assertThrows(CancellationException::class.java) { createToken(FakeApi { throw CancellationException() }, "pk") }
    }
}
