/*
 * Fills a four-box AndesTextfieldCode one box at a time and records what its two listeners report:
 * the joined text after each change, and whether all boxes are full, reported when that state
 * changes.
 */
package com.quanerex.android.andesui.textfield

import android.widget.EditText
import android.widget.LinearLayout
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.andesActivity
import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndesTextfieldCodeTest {

    @Test
    fun fourBoxesReportEachChangeAndWhetherTheyAreFull() {
        val code = AndesTextfieldCode(andesActivity())
        code.setStyle(AndesTextfieldCodeStyle.FOURSOME)
        val completions = mutableListOf<Boolean>()
        val texts = mutableListOf<String>()
        code.setOnCompleteListener(object : AndesTextfieldCode.OnCompletionListener {
            override fun onComplete(isFull: Boolean) { completions += isFull }
        })
        code.setOnTextChangeListener(object : AndesTextfieldCode.OnTextChangeListener {
            override fun onChange(text: String) { texts += text }
        })
        val boxes = code.findViewById<LinearLayout>(R.id.andes_textfield_box_code_container)!!
        fun box(index: Int) = boxes.getChildAt(index) as EditText

        // The FOURSOME style gives four child boxes.
        assertEquals(4, boxes.childCount)
        "1234".forEachIndexed { index, digit -> box(index).setText(digit.toString()) }
        // Each filled box sends one change carrying all digits so far.
        assertEquals(listOf("1", "12", "123", "1234"), texts)
        // Completion fires once, when the fourth box is filled.
        assertEquals(listOf(true), completions)

        // Emptying the third box ends the full state, and the remaining digits join without a gap:
        // 1, 2 and 4 give 124.
        box(2).setText("")
        assertEquals(listOf(true, false), completions)
        assertEquals("124", texts.last())
        assertEquals("124", code.text)
    }
}
