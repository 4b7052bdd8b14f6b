/*
 * Tests the MercadoPago React Native view through its view manager and package, with JsSide
 * collecting every event the view dispatches back to JavaScript. Tokenization goes to a real local
 * HTTP server, either a CardTokenService or a bare HttpServer. The view finds that server through
 * the tokenization.base.url system property, which each test sets before creating views and clears
 * in finally. Token requests finish asynchronously and answer with an onResponse event, so the
 * flows run inside withJavaOnlyMaps and wait with idleUntil.
 */
package com.dralaria

import android.app.Activity
import android.view.View.MeasureSpec
import android.widget.LinearLayout
import cardtokenservice.CardTokenService
import com.dralaria.start.JsSide
import com.dralaria.start.VIEW_TAG
import com.dralaria.start.idleUntil
import com.dralaria.start.typeInto
import com.dralaria.start.withJavaOnlyMaps
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.touch.JSResponderHandler
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class MercadoPagoTest {

    /**
     * The activity is lazy so it is built inside each test's Robolectric environment. AppTheme is
     * set before any card form view is inflated through js.
     */
    private val activity by lazy {
        Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
    }
    /**
     * js and manager are built lazily from activity, so each test shares one activity, one
     * JavaScript side and one manager.
     */
    private val js by lazy { JsSide(activity) }
    private val manager by lazy { MercadoPagoManager(js.reactApplicationContext) }

    /**
     * The view is created under VIEW_TAG, the tag its events come back with, and with no initial
     * props or state.
     */
    private fun createView() = manager.createView(VIEW_TAG, js, null, null, JSResponderHandler())

    /**
     * Measures at a fixed width of 1080 with unbounded height and then lays out at the given
     * height, which triggers the view's size-change handling.
     */
    private fun MercadoPago.layOut(height: Int) {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, height)
    }

    /** Types the card into a new view, sends `process` as React Native does and returns what JS receives. */
    private fun tokenize(number: String, expiry: String, cvv: String): JavaOnlyMap {
        // Each call starts a fresh token service, and its baseUrl is published through the system
        // property the view reads.
        val service = CardTokenService().start()
        System.setProperty("tokenization.base.url", service.baseUrl)
        try {
            return withJavaOnlyMaps {
                val view = createView()
                typeInto(view, R.id.cardNumber, number)
                typeInto(view, R.id.cardExpirationDate, expiry)
                typeInto(view, R.id.cardCVV, cvv)
                // Command "1" is the id that commandsMap gives to process, and its argument array
                // carries the view tag.
                manager.receiveCommand(view, "1", JavaOnlyArray.of(VIEW_TAG))
                // The response arrives asynchronously, so this waits for the first event.
                idleUntil { js.events.isNotEmpty() }
                // single() requires exactly one event per tokenization; its payload map goes back
                // to the caller.
                js.events.single().also { assertEquals("onResponse", it.name) }.map as JavaOnlyMap
            }
        } finally {
            // This runs even when an assertion fails, so no later test sees a running service or a
            // stale URL.
            service.stop()
            System.clearProperty("tokenization.base.url")
        }
    }

    @Test
    fun `MercadoPagoPackage registers the MercadoPago component`() {
        val packageUnderTest = MercadoPagoPackage()
        // The package adds no native modules, only one view manager.
        assertTrue(packageUnderTest.createNativeModules(js.reactApplicationContext).isEmpty())
        val registered = packageUnderTest.createViewManagers(js.reactApplicationContext).single()
        assertEquals("MercadoPago", registered.name)
        assertEquals(
            mapOf("onHeightSend" to mapOf("registrationName" to "onHeightSend"),
                "onResponse" to mapOf("registrationName" to "onResponse")),
            registered.exportedCustomDirectEventTypeConstants
        )
        // process maps to 1, the command string the other tests send.
        assertEquals(mapOf("process" to 1), registered.commandsMap)
        assertTrue(registered.createView(VIEW_TAG, js, null, null, JSResponderHandler()) is MercadoPago)
    }

    @Test
    fun `card form sends nativeWrapper's height on a size change, nothing for height 0`() {
        withJavaOnlyMaps {
            val view = createView()
            view.layOut(900)
            // The event carries the inner nativeWrapper's height, not the 900 the outer view was
            // laid out at.
            val wrapperHeight = view.findViewById<LinearLayout>(R.id.nativeWrapper)!!.height
            assertTrue(wrapperHeight > 0)
            // One layout sends exactly one onHeightSend event.
            val event = js.events.single()
            assertEquals(VIEW_TAG to "onHeightSend", event.tag to event.name)
            assertEquals(wrapperHeight, event.map!!.getInt("layoutHeight"))
            // A layout to height 0 must not add a second event.
            view.layOut(0)
            assertEquals(1, js.events.size)
        }
    }

    @Test
    fun `a good card sends its token to JS`() {
        val answer = tokenize("4509953566233704", "11/30", "123")
        assertTrue(answer.getString("token")!!.isNotEmpty())
        // Both fields are cut from the typed number: 4509953566233704 gives 450995 and 3704.
        assertEquals("450995", answer.getString("firstSixDigits"))
        assertEquals("3704", answer.getString("lastFourDigits"))
    }

    @Test
    fun `a card the service refuses sends an error to JS`() {
        // Only the expiry differs from the good card. The service answers with an error naming the
        // expiration year, and the view forwards that text in the onResponse map.
        val answer = tokenize("4509953566233704", "11/20", "123")
        assertTrue(answer.getBoolean("error"))
        assertTrue(answer.getString("errorMessage")!!.contains("invalid expiration year"))
    }

    @Test
    fun `the token request carries the holder's name and access token that JS set, and a session id of each form's own`() {
        // Each request's headers and raw body are recorded. The server always answers 400 with no
        // body, so every form still gets its onResponse event for the loop to wait on.
        val requests = mutableListOf<Pair<Headers, String>>()
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { requests += it.requestHeaders to it.requestBody.reader().readText(); it.sendResponseHeaders(400, -1); it.close() }
            start()
        }
        System.setProperty("tokenization.base.url", "http://127.0.0.1:${server.address.port}/")
        try {
            withJavaOnlyMaps {
                // sent is the number of events before this form. Waiting for more than that makes
                // each request finish before the next form is created.
                repeat(2) { sent ->
                    val props = ReactStylesDiffMap(JavaOnlyMap.of("cardholderName", "Ana Gomez", "accessToken", "APP_USR-1"))
                    // The props carry the cardholder name and the bearer access token, as JS would
                    // set them before sending process.
                    val view = manager.createView(VIEW_TAG, js, props, null, JSResponderHandler())
                    manager.receiveCommand(view, "1", JavaOnlyArray.of(VIEW_TAG))
                    idleUntil { js.events.size > sent }
                }
            }
        } finally {
            server.stop(0)
            System.clearProperty("tokenization.base.url")
        }
        assertEquals(2, requests.size)
        requests.forEach { (headers, body) ->
            assertTrue(body, body.contains("\"cardholder\":{\"name\":\"Ana Gomez\"}"))
            assertEquals("Bearer APP_USR-1", headers.getFirst("Authorization"))
        }
        // Two forms from the same manager must not share a session id.
        assertNotEquals(requests[0].first.getFirst("X-Session-Id"), requests[1].first.getFirst("X-Session-Id"))
    }

    @Test
    fun `commands other than a numeric process with args do not tokenize`() {
        val view = createView()
        // A non-numeric command fails while being parsed as a number.
        assertThrows(NumberFormatException::class.java) { manager.receiveCommand(view, "abc", JavaOnlyArray.of(VIEW_TAG)) }
        // A null argument array is rejected outright.
        assertThrows(IllegalArgumentException::class.java) { manager.receiveCommand(view, "1", null) }
        // A numeric command other than 1 is accepted but ignored.
        manager.receiveCommand(view, "7", JavaOnlyArray.of(VIEW_TAG))
        // The condition is never true, so this idles to the full 200 limit, giving any request
        // started by mistake time to send an event.
        idleUntil(200) { false }
        assertTrue(js.events.isEmpty())
    }
}
