/*
 * Checks CardNumberInputSimple, both as inflated in the app's GeneratorLayout and as built
 * directly from attributes, recording every EventNumber through setEventListener. Digits are
 * appended to the field's EditText one at a time, so formatting, validity events, the end icon and
 * the error in the TextInputLayout are checked as a user would see them. The tests cover the
 * default grouping, a custom mask and outline style, a seventh-digit rule added through configure,
 * and BinDeleted sent by deleting or by tapping the clear icon.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.dralaria.databinding.GeneratorLayoutBinding
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.cardnumber.CardNumber
import com.quanerex.android.secureinputs.presentation.components.cardnumber.EventNumber.BinCompleted
import com.quanerex.android.secureinputs.presentation.components.cardnumber.EventNumber.BinDeleted
import com.quanerex.android.secureinputs.presentation.components.cardnumber.EventNumber.InputValid
import com.quanerex.android.secureinputs.presentation.components.cardnumber.EventNumber.LastFourDigits
import com.quanerex.android.secureinputs.presentation.components.cardnumber.EventNumber.Length
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputsTextFieldOutline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardNumberInputSimpleTest {

    /**
     * The activity is lazy so it is built under the Robolectric runner, with AppTheme set before
     * any layout is inflated from it.
     */
    private val activity by lazy {
        Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
    }
    /**
     * Filled by the listener of whichever card a test builds.
     */
    private val events = mutableListOf<EventNumber>()

    /** The card number of the app's own form, listened to. */
    private fun cardFromLayout() = GeneratorLayoutBinding.inflate(LayoutInflater.from(activity))
        .also { activity.setContentView(it.root) }.cardNumber.apply { setEventListener { events += it } }

    /**
     * append fires the text watchers once per character, as typing would.
     */
    private fun EditText.type(text: String) = text.forEach { append(it.toString()) }

    /**
     * Returns the latest event of type T and ignores others sent after it; it throws if none of
     * that type was sent.
     */
    private inline fun <reified T : EventNumber> last() = events.last { it is T }

    @Test
    fun `typing a valid card formats it and sends bin, length, last four digits and validity with the check icon`() {
        val input = cardFromLayout().textField.input
        input.type("4509953566233704")

        assertEquals("4509 9535 6623 3704", input.text.toString())
        assertEquals(BinCompleted("45099535"), last<BinCompleted>())
        assertEquals(Length(16), last<Length>())
        assertEquals(LastFourDigits("3704"), last<LastFourDigits>())
        assertEquals(InputValid(true), last<InputValid>())
        val check = ContextCompat.getDrawable(activity, R.drawable.secure_inputs_icon_check)!!
        // The check icon sits in the end slot, index 2. Comparing constant states matches it to
        // the resource even though each getDrawable call returns a new object.
        assertEquals(check.constantState, input.compoundDrawables[2]!!.constantState)
    }

    @Test
    fun `attributes set style, label and mask, and a number failing Luhn shows the message error`() {
        // The outline style, label, error text and a 4-6-5 mask all come from attributes.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.secure_inputs_style, "outline")
            .addAttribute(R.attr.secure_inputs_label, "Number")
            .addAttribute(R.attr.secure_inputs_message_error, "Invalid card")
            .addAttribute(R.attr.secure_inputs_mask, "#### ###### #####")
            .build()
        val card = CardNumberInputSimple(activity, attrs).apply { setEventListener { events += it } }
        val input = card.textField.input
        // The outline style selects the SecureInputsTextFieldOutline field.
        assertTrue(card.textField is SecureInputsTextFieldOutline)
        assertEquals("Number", card.textField.inputLayout.hint)

        input.type("378282246310006")
        // The 15 digits follow the custom groups: 3782, 822463, 10006.
        assertEquals("3782 822463 10006", input.text.toString())
        // This number fails Luhn, so validity is false and the error from the attributes is shown.
        assertEquals(InputValid(false), last<InputValid>())
        assertEquals("Invalid card", card.textField.inputLayout.error)

        // Retyping the last digit as 5 gives a number the test expects to pass, and the error is
        // cleared to null.
        input.setText("37828224631000")
        input.type("5")
        assertEquals(InputValid(true), last<InputValid>())
        assertNull(card.textField.inputLayout.error)
    }

    @Test
    fun `a seventh-digit validation rejects a wrong seventh digit with its message`() {
        val card = cardFromLayout()
        // Only 3 is allowed as the seventh digit.
        card.configure(CardNumber(validations = listOf(Validation("seventh_digit", listOf("3"), "Card not accepted"))))
        val input = card.textField.input

        // A seventh digit of 6 fails the rule as soon as it is typed, before the number is
        // complete.
        input.type("4509956")
        assertEquals("Card not accepted", card.textField.inputLayout.error)
        assertEquals(InputValid(false), last<InputValid>())

        // After clearing, a full number with 3 in seventh place clears the error and is reported
        // valid.
        input.setText("")
        input.type("4509953566233704")
        assertNull(card.textField.inputLayout.error)
        assertEquals(InputValid(true), last<InputValid>())
    }

    @Test
    fun `deleting below eight digits or tapping the clear icon sends BinDeleted`() {
        val input = cardFromLayout().textField.input
        // With the cursor at the end, a delete key event removes the last character, as backspace
        // would.
        fun delete() {
            input.setSelection(input.length())
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
        input.type("45099535")
        delete()
        // The first deletion leaves 4509 953, seven digits, and sends no BinDeleted. Only the
        // second deletion, down to six digits, does.
        assertTrue(BinDeleted !in events)
        assertEquals("4509 953", input.text.toString())

        delete()
        assertTrue(BinDeleted in events)

        events.clear()
        // An ACTION_UP at x equal to the input's width lands on the end icon. It empties the field
        // and sends BinDeleted as the last event.
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, input.width.toFloat(), 0f, 0))
        assertEquals("", input.text.toString())
        assertEquals(BinDeleted, events.last())
    }
}
