/*
 * Checks ExpirationDateInputSimple as inflated in the app's GeneratorLayout, and the isValidDate
 * extension on TextInputEditText. The layout test types digits one at a time and records Filled
 * and Touch events. The isValidDate test sets whole strings on a bare field. Dates are built from
 * the current two-digit year and month, so the expected results hold whatever day the tests run.
 */
package com.quanerex.android.secureinputs.presentation.components.expirationdate

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import com.dralaria.databinding.GeneratorLayoutBinding
import com.google.android.material.textfield.TextInputEditText
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.presentation.components.expirationdate.EventExpirationDate.Filled
import com.quanerex.android.secureinputs.presentation.components.expirationdate.EventExpirationDate.Touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ExpirationDateInputSimpleTest {

    private val activity by lazy {
        Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
    }
    /**
     * Read once per test instance. year is the last two digits, and month is 1-based, as printed
     * on cards.
     */
    private val now = Calendar.getInstance()
    private val year = now.get(Calendar.YEAR) % 100
    private val month = now.get(Calendar.MONTH) + 1

    private fun EditText.type(text: String) = text.forEach { append(it.toString()) }

    private fun touch() = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)

    @Test
    fun `typing a date sends Filled with its validity and a touch then focus sends Touch`() {
        val layout = GeneratorLayoutBinding.inflate(LayoutInflater.from(activity))
        activity.setContentView(layout.root)
        val expiry = layout.cardExpirationDate
        val events = mutableListOf<EventExpirationDate>()
        expiry.setEventListener { events += it }
        val input = expiry.textField.input
        assertEquals("Expiry date", expiry.textField.inputLayout.hint)

        // The four digits typed one by one gain a slash after the month.
        input.type("12%02d".format(year + 1))
        assertEquals("12/%02d".format(year + 1), input.text.toString())
        // A real future month ends with Filled(true), and month 13 ends with Filled(false).
        assertEquals(Filled(true), events.last())
        input.setText("")
        input.type("13%02d".format(year + 1))
        assertEquals(Filled(false), events.last())

        events.clear()
        // A touch before focus sends one Touch on focus. The second touch, followed by losing
        // focus, adds nothing.
        expiry.dispatchTouchEvent(touch())
        input.requestFocus()
        assertEquals(listOf(Touch), events)
        expiry.dispatchTouchEvent(touch())
        input.clearFocus()
        assertEquals(listOf(Touch), events)
    }

    @Test
    fun `isValidDate takes a real month from the current one on, split on the slash`() {
        val field = TextInputEditText(activity)
        // Sets the text on the same field and validates it each time.
        fun valid(text: String) = field.apply { setText(text) }.isValidDate()

        // The current month of the current year still counts as valid.
        assertTrue(valid("%02d/%02d".format(month, year)))
        assertTrue(valid("01/%02d".format(year + 1)))
        assertFalse(valid("12/%02d".format(year - 1)))
        assertFalse(valid("13/%02d".format(year + 1)))
        // 1/ has no year, 1130 has no slash to split on, and empty text has neither.
        assertFalse(valid("1/"))
        assertFalse(valid("1130"))
        assertFalse(valid(""))
    }
}
