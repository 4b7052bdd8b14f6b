package com.quanerex.android.andesui.textfield

import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher

/**
 * setTextFieldMask declared in Kotlin, so that Kotlin callers may name its arguments, which a Java
 * method alone does not allow; [AndesTextfield] implements it.
 */
interface AndesTextfieldMaskable {
    fun setTextFieldMask(mask: String, onTextChange: TextFieldMaskWatcher.OnTextChange)
}
