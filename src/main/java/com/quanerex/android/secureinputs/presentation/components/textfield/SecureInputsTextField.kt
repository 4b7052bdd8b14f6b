package com.quanerex.android.secureinputs.presentation.components.textfield

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The Material text field a Simple secure input shows: [view] is added to the input, [inputLayout]
 * holds the label, helper and error, [input] the text.
 */
interface SecureInputsTextField {
    val inputLayout: TextInputLayout
    val input: TextInputEditText
    val view: View
}
