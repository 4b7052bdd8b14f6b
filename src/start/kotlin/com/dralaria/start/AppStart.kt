package com.dralaria.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import androidx.core.view.children
import cardtokenservice.CardTokenService
import com.dralaria.MainActivity
import com.dralaria.MainApplication
import com.dralaria.R
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.touch.JSResponderHandler
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ViewManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The view tag React Native gives the MercadoPago view. */
const val VIEW_TAG = 2

/** Types [text] into the text field inside [root]'s view [id], one character at a time. */
fun typeInto(root: View, id: Int, text: String) {
    val field = root.findViewById<View>(id)?.editText() ?: error("no text field in view $id")
    text.forEach { field.append(it.toString()) }
}

private fun View.editText(): EditText? =
    this as? EditText ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.editText() }

/** Runs the main looper until [done] or [timeoutMs] has passed. */
fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * Starts the app on Robolectric and plays React Native's part: creates the MercadoPago view through
 * its view manager with the props JS sets, types a card, sends `process` and prints every event JS
 * would receive.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * [-Dcard.number=... -Dcard.expiry=MM/YY -Dcard.cvv=... -Dcard.holder=... -Dmerchant.access.token=...]
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val service = CardTokenService().start()
        System.setProperty("tokenization.base.url", service.baseUrl)
        println("Card-token service at ${service.baseUrl}")
        // React Native's own thread dies on the JS engine's native code, which the JVM lacks.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> println("React Native's thread ${thread.name} stopped: $e") }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            ShadowLog.getLogsForTag("WebEngage").forEach { println("WebEngage: ${it.msg}") }
            val js = JsSide(activity)
            val packages = (activity.application as MainApplication).reactNativeHost.reactInstanceManager.packages
            @Suppress("UNCHECKED_CAST")
            val manager = packages.flatMap { it.createViewManagers(js.reactApplicationContext) }
                .first { it.name == "MercadoPago" } as ViewManager<View, *>
            withJavaOnlyMaps {
                val props = JavaOnlyMap.of(
                    "cardholderName", System.getProperty("card.holder", "Ana Gomez"),
                    "accessToken", System.getProperty("merchant.access.token", "YOUR_MERCHANT_ACCESS_TOKEN")
                )
                val view = manager.createView(VIEW_TAG, js, ReactStylesDiffMap(props), null, JSResponderHandler())
                activity.addContentView(view, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                idleUntil { view.height > 0 }
                typeInto(view, R.id.cardNumber, System.getProperty("card.number", "4509953566233704"))
                typeInto(view, R.id.cardExpirationDate, System.getProperty("card.expiry", "11/30"))
                typeInto(view, R.id.cardCVV, System.getProperty("card.cvv", "123"))
                println("React Native sends command 1 (process) to view $VIEW_TAG")
                manager.receiveCommand(view, "1", JavaOnlyArray.of(view.id))
                idleUntil { js.events.any { it.name == "onResponse" } }
            }
            js.events.forEach { println("JS receives ${it.name} on view ${it.tag}: ${it.map}") }
            if (js.events.none { it.name == "onResponse" }) println("No answer came in time")
        } finally {
            service.stop()
        }
    }
}
