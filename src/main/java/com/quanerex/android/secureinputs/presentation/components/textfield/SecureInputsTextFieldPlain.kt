/*
 * Plain text field: a TextInputLayout that inflates its plain binding layout into itself and
 * exposes the inner layout, the edit text and itself through SecureInputsTextField.
 */
package com.quanerex.android.secureinputs.presentation.components.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quanerex.android.secureinputs.databinding.SecureInputsTextFieldPlainBinding

internal class SecureInputsTextFieldPlain @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs), SecureInputsTextField {

    /**
     * Passing this as the parent attaches the inflated views to this layout while it is
     * constructed.
     */
    private val binding = SecureInputsTextFieldPlainBinding.inflate(LayoutInflater.from(context), this)

    override val inputLayout: TextInputLayout
        get() = binding.inputLayout

    override val input: TextInputEditText
        get() = binding.input

    override val view: View
        get() = this

    init {
        setLayoutParams()
    }

    private fun setLayoutParams() {
        // Full width and wrap-content height; a parent that adds the view with its own params
        // replaces these.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }
}
