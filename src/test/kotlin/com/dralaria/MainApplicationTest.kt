/*
 * Checks under Robolectric what the app sets up when it starts: the WebEngage lifecycle callbacks
 * and their config, the React Native host's packages and entry module, and the Firebase push token
 * passed to WebEngage. Each test launches MainActivity through startMainActivity, so the
 * assertions read state left behind by the activity's creation instead of calling application code
 * directly. WebEngageActivityLifeCycleCallbacks.created and WebEngage's registrationId are static
 * state shared across tests, so each test that reads one resets it first.
 */
package com.dralaria

import android.os.Looper
import com.facebook.react.ReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockStatic
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {

    /**
     * setup() runs the full create, start and resume sequence, so anything MainActivity does in
     * those callbacks has already happened when this returns.
     */
    private fun startMainActivity() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * getDeclaredMethod finds the protected method on ReactNativeHost itself, and invoke still
     * dispatches to the application's override. Turning off access checks lets the test read
     * members such as getPackages from outside the subclass.
     */
    private fun ReactNativeHost.call(name: String) =
        ReactNativeHost::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)

    @Test
    fun `app start registers WebEngage callbacks that see MainActivity created`() {
        // The list outlives a single test in the same process, so clearing it makes the exact-list
        // check below count only this launch.
        WebEngageActivityLifeCycleCallbacks.created.clear()
        startMainActivity()
        // A single entry shows the callbacks were registered once and saw only this activity being
        // created.
        assertEquals(listOf(MainActivity::class.java.name), WebEngageActivityLifeCycleCallbacks.created)
        // The !! turns a missing config into a test failure instead of a silent pass.
        with(WebEngageActivityLifeCycleCallbacks.config!!) {
            assertEquals("YOUR_WEBENGAGE_LICENSE_CODE", webEngageKey)
            // Automatic registration is off, which fits the manual token hand-off checked in the
            // last test.
            assertFalse(autoGCMRegistration)
            assertTrue(debugMode)
        }
    }

    @Test
    fun `react host holds the core and MercadoPago packages and runs dralaria from index`() {
        // The application Robolectric built for this run, cast so its host can be reached.
        val host = (RuntimeEnvironment.getApplication() as MainApplication).reactNativeHost
        val packages = host.call("getPackages") as List<*>
        // Order counts here: the list must hold exactly these two classes, with the core package
        // first.
        assertEquals(listOf(MainReactPackage::class.java, MercadoPagoPackage::class.java), packages.map { it!!.javaClass })
        assertEquals("index", host.call("getJSMainModuleName"))
        // The component name is read from the activity's React delegate, so the activity is
        // started here instead of asking the host.
        assertEquals("dralaria", startMainActivity().reactDelegate!!.reactRootView.jsModuleName)
    }

    @Test
    fun `main screen hands the push token to WebEngage unless the request failed`() {
        // Both cases run in one loop: a failed token task must leave registrationId null, and a
        // successful one must pass its value through unchanged.
        for ((token, expected) in listOf(Tasks.forException<String>(Exception("no token")) to null,
            Tasks.forResult("push-token") to "push-token")) {
            // The previous iteration may have set this shared value.
            WebEngage.get().registrationId = null
            val messaging = mock(FirebaseMessaging::class.java)
            `when`<Task<String>>(messaging.token).thenReturn(token)
            // The static mock is active only inside use, so the activity has to start here for any
            // FirebaseMessaging.getInstance() call made during its startup to get the mock.
            mockStatic(FirebaseMessaging::class.java).use {
                it.`when`<FirebaseMessaging> { FirebaseMessaging.getInstance() }.thenReturn(messaging)
                startMainActivity()
            }
            // Task completion listeners run on the main looper by default, so idling it delivers
            // the token callback before the check, even though the static mock has already closed.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected, WebEngage.get().registrationId)
        }
    }
}
