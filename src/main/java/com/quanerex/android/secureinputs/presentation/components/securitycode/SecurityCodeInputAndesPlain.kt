/*
 * Security-code field built on SecureInputsTextField that keeps the expected length in
 * securityCode. configure stores the model, at once reports Filled and Length through
 * validateInput, and sets a padlock as the right icon. The field counts as filled when isCompleted
 * matches the stored length, or 0 when no model is set. A touch while the field is unfocused is
 * reported as Touch on the next focus change.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.securitycode.SecurityCode
import com.quanerex.android.secureinputs.presentation.components.SecureInputsTextField
import com.quanerex.android.secureinputs.presentation.components.SecurityCodeInput
import com.quanerex.android.secureinputs.presentation.extensions.isCompleted

/**
 *
 * Andes implementation for the [SecurityCode] field
 *
 */
class SecurityCodeInputAndesPlain(
    context: Context,
    attrs: AttributeSet? = null
) : SecureInputsTextField<SecurityCode, SecurityCodeEvent>(
    context,
    attrs
), SecurityCodeInput {

    /**
     * Prop that stores [SecurityCode] model
     */
    private var securityCode: SecurityCode? = null

    /**
     * Prop that knows if securityCodeField has been touched
     */
    private var isTouched = false

    init {
        setUpAttrs(attrs)
        addOnEventsListener()
    }

    override fun configure(model: SecurityCode) {
        // securityCode is assigned before validateInput, so the check runs against the new length.
        super.configure(model)
        securityCode = model
        validateInput()
        setRightIcon()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only a touch on an unfocused field arms the flag.
        if (!hasFocus())
            isTouched = true
        return super.dispatchTouchEvent(event)
    }

    override fun setUpAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(it, R.styleable.SecureInputsSecurityCode, 0, 0)
            label = a.getString(R.styleable.SecureInputsSecurityCode_secure_inputs_label).orEmpty()
            helper = a.getString(R.styleable.SecureInputsSecurityCode_secure_inputs_helper).orEmpty()
            messageError = a.getString(R.styleable.SecureInputsSecurityCode_secure_inputs_message_error).orEmpty()
            // configure already stores the same object, so this assignment repeats it.
            securityCode = SecurityCode(
                a.getInt(R.styleable.SecureInputsSecurityCode_secure_inputs_length, 3)
            ).also { code ->
                configure(code)
            }
            // The TypedArray is recycled after every attribute has been read.
            a.recycle()
        }
    }

    /**
     * Function that validates input text with its configuration
     */
    override fun validateInput() {
        // With no model the length is 0.
        binding.input.isCompleted(this.securityCode?.length ?: 0).let {
            getInputEvent()?.onEvent(EventSecurityCode.Filled(it))
        }
        // Length is sent after Filled, each time this runs.
        getInputEvent()?.onEvent(EventSecurityCode.Length(getLength()))
    }

    /**
     * Function that adds focus listener to the input
     */
    private fun addOnEventsListener() {
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (isTouched) {
                // The flag is cleared first, so each touch yields one Touch event.
                isTouched = false
                getInputEvent()?.onEvent(EventSecurityCode.Touch)
            }
            if (hasFocus) {
                // Puts the cursor at the end of the trimmed text.
                binding.input.setSelection(binding.input.text.toString().trim().length)
            }
        }
    }

    /**
     *  Sets the lock icon at right
     */
    private fun setRightIcon() {
        // The padlock drawable is loaded from resources and set again on every configure call.
        binding.input.setRightIcon(
            ContextCompat.getDrawable(context, R.drawable.secure_inputs_padlock),
            null,
            null,
            null,
            false
        )
    }
}
