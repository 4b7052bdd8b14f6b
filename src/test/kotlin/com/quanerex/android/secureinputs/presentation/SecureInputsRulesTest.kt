/*
 * Tests the card-number rules without any views: the ValidationHelper chain of extra, completeness
 * and Luhn steps, the DigitValidation seventh-digit rule, the getBin extension, and the mapToStyle
 * mapping from a number to a text-field style. The chain helper logs each step's pass, or its
 * error message after a colon, so the order of steps and the point where the chain stops can be
 * checked.
 */
package com.quanerex.android.secureinputs.presentation

import com.quanerex.android.secureinputs.presentation.commons.mapToStyle
import com.quanerex.android.secureinputs.presentation.components.cardnumber.DigitValidation
import com.quanerex.android.secureinputs.presentation.components.cardnumber.Validation
import com.quanerex.android.secureinputs.presentation.components.cardnumber.ValidationHelper
import com.quanerex.android.secureinputs.presentation.components.cardnumber.ValidationType.Complete
import com.quanerex.android.secureinputs.presentation.components.cardnumber.ValidationType.ExtraValidation
import com.quanerex.android.secureinputs.presentation.components.cardnumber.ValidationType.Luhn
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputsTextFieldStyle.OUTLINE
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputsTextFieldStyle.PLAIN
import com.quanerex.android.secureinputs.presentation.extensions.getBin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SecureInputsRulesTest {

    /**
     * One rule that requires the seventh digit to be 3, reporting Seventh when it fails.
     */
    private val seventhIsThree = listOf(Validation("SEVENTH_DIGIT", listOf("3"), "Seventh"))

    /** Runs the card-number chain on [number], logging each step's pass or error. */
    private fun chain(number: String, expectedLength: Int, luhn: Boolean, log: MutableList<String>) =
        ValidationHelper.validateWith(ExtraValidation(number, seventhIsThree), { log += "extra" }) { log += "extra:$it" }
            .validateWith(Complete(number, expectedLength), { log += "complete" }) { log += "complete:$it" }
            .validateWith(Luhn(number, luhn), { log += "luhn" }) { log += "luhn:$it" }
            .validate()

    @Test
    fun `the validation chain runs in order and stops at the first failing step with its message`() {
        val log = mutableListOf<String>()
        // The expected length is 19 because it counts the spaces. A complete number with a valid
        // check digit passes every step in order.
        assertTrue(chain("4509 9535 6623 3704", 19, true, log))
        assertEquals(listOf("extra", "complete", "luhn"), log)

        log.clear()
        // This has six digits, so the seventh-digit rule passes. Complete then fails with an empty
        // message, and Luhn never runs.
        assertFalse(chain("4509 95", 19, true, log))
        assertEquals(listOf("extra", "complete:"), log)

        log.clear()
        // The digits 4,5,0,9,9,5,6 make 6 the seventh, so the first step fails with Seventh and
        // the later steps are skipped.
        assertFalse(chain("4509 9565 6623 3704", 19, true, log))
        assertEquals(listOf("extra:Seventh"), log)

        log.clear()
        // Only the check digit differs from the valid number, so just the Luhn step fails, with an
        // empty message.
        assertFalse(chain("4509 9535 6623 3705", 19, true, log))
        assertEquals(listOf("extra", "complete", "luhn:"), log)
        // When the luhn flag is false the same number passes, so the flag turns the Luhn check
        // off.
        assertTrue(chain("4509 9535 6623 3705", 19, false, mutableListOf()))
    }

    @Test
    fun `the seventh digit rule lets shorter numbers pass and matches the listed values`() {
        // The lower-case type name still resolves to SEVENTH_DIGIT.
        val rule = DigitValidation.fromType("seventh_digit")
        assertEquals(DigitValidation.SEVENTH_DIGIT, rule)
        // With six digits there is no seventh to test, so the rule passes even with no allowed
        // values.
        assertTrue(rule.validate("450995", emptyList()))
        // Seventh digit 3 is one of the allowed values; in the next case 6 is not.
        assertTrue(rule.validate("4509953", listOf("1", "3")))
        assertFalse(rule.validate("4509956", listOf("3")))
        // An unknown type name or null falls back to NONE.
        assertEquals(DigitValidation.NONE, DigitValidation.fromType("tenth_digit"))
        assertEquals(DigitValidation.NONE, DigitValidation.fromType(null))
    }

    @Test
    fun `getBin gives the first eight digits once there are eight, and mapToStyle maps 1 to outline`() {
        val bins = mutableListOf<String>()
        "4509 953".getBin { bins += it }
        "4509 9535 66".getBin { bins += it }
        // Only input with at least eight digits reports, and spaces are stripped: 4509 953 has
        // seven digits and reports nothing, while 4509 9535 66 gives 45099535.
        assertEquals(listOf("45099535"), bins)

        // 1 maps to OUTLINE, and the other values tried, 0 and 7, map to PLAIN.
        assertEquals(OUTLINE, 1.mapToStyle())
        assertEquals(PLAIN, 0.mapToStyle())
        assertEquals(PLAIN, 7.mapToStyle())
    }
}
