/*
 * Checks CardNumberInputAndes built from an attribute set with a label, an error message and the
 * CLABE flag, recording every EventNumber it sends. Text reaches binding.input one character at a
 * time, so each step's events are seen. Tests then read the latest InputValid event and the text
 * of the input's child views.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

import android.widget.TextView
import com.quanerex.android.andesui.andesActivity
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.cardnumber.CardNumber
import com.quanerex.android.secureinputs.presentation.components.cardnumber.EventNumber.BinCompleted
import com.quanerex.android.secureinputs.presentation.components.cardnumber.EventNumber.InputValid
import com.quanerex.android.secureinputs.presentation.components.cardnumber.EventNumber.LastFourDigits
import com.quanerex.android.secureinputs.presentation.components.cardnumber.EventNumber.Length
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardNumberInputAndesTest {

    /**
     * Events from every view a test builds collect here in order.
     */
    private val events = mutableListOf<EventNumber>()

    /**
     * clabe becomes the secure_inputs_has_support_clabe attribute as the string true or false.
     */
    private fun cardNumber(clabe: Boolean = false) = CardNumberInputAndes(
        andesActivity(),
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.secure_inputs_label, "Card number")
            .addAttribute(R.attr.secure_inputs_message_error, "Check the number")
            .addAttribute(R.attr.secure_inputs_has_support_clabe, clabe.toString())
            .build()
    ).apply { setEventListener { events += it } }

    /**
     * Each character resets the whole text to the old text plus that character, so the view reacts
     * once per digit.
     */
    private fun CardNumberInputAndes.type(digits: String) =
        digits.forEach { binding.input.setText(binding.input.getText() + it) }

    /**
     * Reads the text of the input's child at index line: 0 holds the label and 2 the error
     * message.
     */
    private fun CardNumberInputAndes.shown(line: Int) = (binding.input.getChildAt(line) as TextView).text.toString()

    /**
     * Takes the latest validity event and skips any other events sent after it.
     */
    private fun lastValid() = events.last { it is InputValid }

    @Test
    fun typedCardIsGroupedReportedAndValid() {
        val card = cardNumber()
        card.type("4509953566233704")

        // getText returns the digits grouped in fours.
        assertEquals("4509 9535 6623 3704", card.binding.input.getText())
        // The first eight digits form the bin, 16 counts digits without spaces, and 3704 are the
        // last four.
        assertTrue(events.containsAll(listOf(BinCompleted("45099535"), Length(16), LastFourDigits("3704"))))
        assertEquals(InputValid(true), lastValid())
        assertEquals("Card number", card.shown(0))

        events.clear()
        card.binding.input.setText("4509953")
        // Going down to seven digits leaves no full bin, so BinDeleted is sent.
        assertTrue(EventNumber.BinDeleted in events)
    }

    @Test
    fun luhnAndSeventhDigitFailuresShowTheirErrors() {
        val card = cardNumber()
        // A last digit of 5 breaks Luhn, so the error message from the attributes is shown.
        card.type("4509953566233705")
        assertEquals(InputValid(false), lastValid())
        assertEquals("Check the number", card.shown(2))

        // configure replaces the rules. The lower-case type is accepted, and the seventh digit 3
        // is not the allowed 5, so the rule's own message is shown.
        card.configure(CardNumber(validations = listOf(Validation("seventh_digit", listOf("5"), "Wrong seventh digit"))))
        card.binding.input.setText("4509953")
        assertEquals("Wrong seventh digit", card.shown(2))
    }

    @Test
    fun clabeModeTakes16Or18Digits() {
        // In CLABE mode, 16 digits are valid, 17 are not, and 18 are valid again.
        val card = cardNumber(clabe = true)
        card.type("4509953566233704")
        assertEquals(InputValid(true), lastValid())
        card.type("0")
        assertEquals(InputValid(false), lastValid())
        card.type("1")
        assertEquals(InputValid(true), lastValid())
        // At 18 digits the last event is Clabe with the plain digits.
        assertEquals(EventNumber.Clabe("450995356623370401"), events.last())
    }
}
