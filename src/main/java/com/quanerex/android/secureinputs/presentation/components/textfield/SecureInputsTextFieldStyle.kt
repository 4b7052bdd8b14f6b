package com.quanerex.android.secureinputs.presentation.components.textfield

/** Look of a Simple secure input: [SecureInputsTextFieldPlain] or [SecureInputsTextFieldOutline]. */
enum class SecureInputsTextFieldStyle {
    PLAIN,
    OUTLINE
}
