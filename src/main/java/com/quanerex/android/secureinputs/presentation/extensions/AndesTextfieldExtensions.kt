package com.quanerex.android.secureinputs.presentation.extensions

import android.text.InputFilter
import android.text.method.DigitsKeyListener
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher

internal val AndesTextfield.inputText: String
    get() = getText()

internal fun AndesTextfield.isCompleted(length: Int): Boolean = getText().length == length

/**
 * Keeps the text to [acceptableCharacters] and the length of [mask], formats it to the mask and
 * reports each change to [onTextChange]; replaces the watcher set earlier through setTextWatcher.
 */
internal fun AndesTextfield.setTextFieldMaskWatcher(
    mask: String,
    acceptableCharacters: String,
    onTextChange: (String) -> Unit
) {
    setTextFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(mask.length), DigitsKeyListener.getInstance(acceptableCharacters)))
    setTextWatcher(TextFieldMaskWatcher(mask) { onTextChange(it) })
}
