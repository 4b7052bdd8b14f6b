/*
 * Types into EditTexts watched by TextFieldMaskWatcher and checks the text the watcher writes back
 * and the values it reports.
 */
package com.quanerex.android.andesui.textfield.maskTextField

import android.widget.EditText
import com.quanerex.android.andesui.andesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextFieldMaskWatcherTest {

    private val activity = andesActivity()

    /**
     * Every value the watcher reports goes into changes, which both fields in the test share.
     */
    private fun masked(mask: String, changes: MutableList<String>) =
        EditText(activity).apply { addTextChangedListener(TextFieldMaskWatcher(mask) { changes += it }) }

    @Test
    fun typedDigitsFollowTheMaskUpToItsLength() {
        val changes = mutableListOf<String>()
        val card = masked("#### #### #### ####", changes)

        "45099535662337041".forEach { card.append(it.toString()) }

        // The 17th digit is dropped because the mask, spaces included, holds 19 characters.
        assertEquals("4509 9535 6623 3704", card.text.toString())
        // The fourth and fifth reports show that the space appears only when the fifth digit
        // arrives: 4509, then 4509 9.
        assertEquals(listOf("4509", "4509 9"), changes.subList(3, 5))
        assertEquals("4509 9535 6623 3704", changes.last())

        card.text.delete(4, 6)
        // Deleting the space and the digit after it moves the remaining digits back into the
        // mask's groups.
        assertEquals("4509 5356 6233 704", card.text.toString())

        val date = masked("##/##", changes)
        date.setText("1130")
        assertEquals("11/30", date.text.toString())
        date.setText("1/")
        // A trailing slash with no digit after it is dropped, so 1/ is reported as 1.
        assertEquals("1", changes.last())
    }
}
