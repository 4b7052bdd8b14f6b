/*
 * Checks two things about ExpirationDateInputAndes: whether the Filled event it sends after each
 * text change accepts a month and year, and that a touch made before focus is reported as Touch
 * once the input gains focus.
 */
package com.quanerex.android.secureinputs.presentation.components.expirationdate

import android.view.MotionEvent
import com.quanerex.android.andesui.andesActivity
import com.quanerex.android.secureinputs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ExpirationDateInputAndesTest {

    private val events = mutableListOf<EventExpirationDate>()

    private val date = ExpirationDateInputAndes(
        andesActivity(),
        Robolectric.buildAttributeSet().addAttribute(R.attr.secure_inputs_label, "Expiry date").build()
    ).apply { setEventListener { events += it } }

    /**
     * Sets the whole text and returns the flag of the last event, which must be a Filled.
     */
    private fun filled(text: String): Boolean {
        date.binding.input.setText(text)
        return (events.last() as EventExpirationDate.Filled).isFilled
    }

    @Test
    fun filledOnlyForARealMonthNotPast() {
        // The two-digit current year makes the dates relative to today: December of next year is
        // accepted and December of last year is not.
        val year = Calendar.getInstance().get(Calendar.YEAR) % 100
        assertTrue(filled("12/%02d".format(year + 1)))
        assertEquals("12/%02d".format(year + 1), date.binding.input.getText())
        assertFalse(filled("12/%02d".format(year - 1)))
        // Month 13 is rejected, and 1/ has no year, so it is rejected too.
        assertFalse(filled("13/%02d".format(year + 1)))
        assertFalse(filled("1/"))
    }

    @Test
    fun touchWhileUnfocusedIsReportedOnFocus() {
        // An ACTION_DOWN while the input is unfocused. Touch is sent only after requestFocus, and
        // only once.
        date.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        date.binding.input.requestFocus()
        assertEquals(listOf(EventExpirationDate.Touch), events)
    }
}
