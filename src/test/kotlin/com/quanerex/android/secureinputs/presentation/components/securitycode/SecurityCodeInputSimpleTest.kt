/*
 * Robolectric test of the simple security-code input as the app's generator layout inflates it in
 * a themed activity, taken from its cardCVV field. Characters are added one at a time with append,
 * so every keystroke sends its own events. The test checks the cap at four characters, the Filled
 * and Length pair after each run, and the single Touch event sent by a touch followed by focus.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import com.dralaria.databinding.GeneratorLayoutBinding
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.presentation.components.securitycode.EventSecurityCode.Filled
import com.quanerex.android.secureinputs.presentation.components.securitycode.EventSecurityCode.Length
import com.quanerex.android.secureinputs.presentation.components.securitycode.EventSecurityCode.Touch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurityCodeInputSimpleTest {

    @Test
    fun `the code is capped at its length from the layout, sends Filled and Length, and a touch then focus sends Touch`() {
        // The theme is set before the layout is inflated from this activity's context.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val layout = GeneratorLayoutBinding.inflate(LayoutInflater.from(activity))
        activity.setContentView(layout.root)
        val code = layout.cardCVV
        val events = mutableListOf<EventSecurityCode?>()
        code.setEventListener { events += it }
        val input = code.textField.input

        "123".forEach { input.append(it.toString()) }
        // takeLast(2) because each earlier append also sent events; only the pair from the last
        // keystroke is compared.
        assertEquals(listOf(Filled(false), Length(3)), events.takeLast(2))
        "45".forEach { input.append(it.toString()) }
        // The fifth append is dropped, leaving 1234, and the input now reports Filled(true).
        assertEquals("1234", input.text.toString())
        assertEquals(listOf(Filled(true), Length(4)), events.takeLast(2))

        // Cleared so the touch check sees only the events sent by the touch and the focus.
        events.clear()
        code.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        input.requestFocus()
        assertEquals(listOf(Touch), events)
        // After focus the cursor sits after the fourth character.
        assertEquals(4, input.selectionStart)
    }
}
