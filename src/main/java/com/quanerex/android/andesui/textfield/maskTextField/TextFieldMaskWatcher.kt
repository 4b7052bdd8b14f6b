package com.quanerex.android.andesui.textfield.maskTextField

import android.text.Editable
import android.text.TextWatcher

/**
 * Rewrites the typed digits to [mask]: '#' takes the next digit, any other character is written
 * as it stands once a digit follows it, and digits past the mask's end are dropped. Each change is
 * reported to [onTextChange] with the text as it now shows.
 */
class TextFieldMaskWatcher(
    private val mask: String,
    private val onTextChange: OnTextChange
) : TextWatcher {

    /** Receives the masked text after each change. */
    fun interface OnTextChange {
        fun onChange(textChange: String)
    }

    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        // The rewrite below changes s again; that nested call is skipped.
        if (isFormatting) return
        val digits = s.filter { it.isDigit() }
        val masked = StringBuilder()
        var next = 0
        for (maskChar in mask) {
            if (next == digits.length) break
            masked.append(if (maskChar == '#') digits[next++] else maskChar)
        }
        if (masked.toString() != s.toString()) {
            isFormatting = true
            s.replace(0, s.length, masked)
            isFormatting = false
        }
        onTextChange.onChange(s.toString())
    }
}
