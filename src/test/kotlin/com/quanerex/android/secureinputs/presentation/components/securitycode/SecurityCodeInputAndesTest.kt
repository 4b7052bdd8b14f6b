/*
 * Robolectric tests of the two Andes-styled security-code inputs, both built from one attribute
 * set with length 4, a helper text and an error message. Each test attaches a listener that
 * appends every EventSecurityCode to the events list. It then drives the view by setting text on
 * the inner EditText views and checks the recorded events, the helper text and its colour. The
 * boxed variant is checked for per-box length events and for error display and clearing. The plain
 * variant is checked for its padlock icon, the cap at four characters and the Touch event.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.andesui.andesActivity
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.presentation.components.securitycode.EventSecurityCode.Filled
import com.quanerex.android.secureinputs.presentation.components.securitycode.EventSecurityCode.Length
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecurityCodeInputAndesTest {

    private val activity = andesActivity()
    /**
     * JUnit 4 builds a new test instance for each test method, so each test starts with an empty
     * list.
     */
    private val events = mutableListOf<EventSecurityCode>()
    /**
     * Length 4 is what both tests rely on: four boxes in the boxed input, and a cap of four
     * characters in the plain one.
     */
    private val attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.secure_inputs_length, "4")
        .addAttribute(R.attr.secure_inputs_helper, "On the back")
        .addAttribute(R.attr.secure_inputs_message_error, "Check the code")
        .build()

    @Test
    fun codeBoxesReportTheCodeAndShowErrors() {
        val code = SecurityCodeInputAndes(activity, attrs).apply { setEventListener { events += it } }
        val boxes = code.findViewById<LinearLayout>(R.id.andes_textfield_box_code_container)!!
        val helper = code.findViewById<TextView>(R.id.andes_textfield_code_helper)!!
        // Colour of the helper before any error, compared again once the error is cleared.
        val idle = helper.currentTextColor

        "1234".forEachIndexed { index, digit -> (boxes.getChildAt(index) as EditText).setText(digit.toString()) }
        // Filling the boxes one by one reports the running length 1, 2, 3, 4, and the fourth digit
        // makes the last event Filled(true).
        assertEquals((1..4).map { Length(it) }, events.filterIsInstance<Length>())
        assertEquals(Filled(true), events.last())

        // A non-empty message replaces the helper text and turns it red.
        code.showError("Wrong code")
        assertEquals("Wrong code" to Color.RED, helper.text.toString() to helper.currentTextColor)
        // An empty message falls back to the text from secure_inputs_message_error.
        code.showError("")
        assertEquals("Check the code", helper.text.toString())
        (boxes.getChildAt(3) as EditText).setText("5")
        // Editing a box after an error brings back the helper text and its colour from before the
        // error.
        assertEquals("On the back" to idle, helper.text.toString() to helper.currentTextColor)
    }

    @Test
    fun plainCodeIsCappedReportedAndTouched() {
        val code = SecurityCodeInputAndesPlain(activity, attrs).apply { setEventListener { events += it } }
        // The padlock is reached by position: the second child of the input's second child, so a
        // change in that layout breaks this line.
        val padlock = ((code.binding.input.getChildAt(1) as ViewGroup).getChildAt(1) as ImageView).drawable
        assertEquals(R.drawable.secure_inputs_padlock, shadowOf(padlock).createdFromResId)
        code.binding.input.setText("123")
        // Here Filled(false) comes before Length(3), and both are sent by one setText.
        assertEquals(listOf(Filled(false), Length(3)), events)

        // Cleared so that only the events of the next edit are compared.
        events.clear()
        code.binding.input.setText("12345")
        // Five characters are cut to the first four.
        assertEquals("1234", code.binding.input.getText())
        assertEquals(listOf(Filled(true), Length(4)), events)

        code.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        code.binding.input.requestFocus()
        // The test sends a down touch, then focuses the input, and checks only that the last event
        // is Touch.
        assertEquals(EventSecurityCode.Touch, events.last())
    }
}
