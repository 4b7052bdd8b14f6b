/*
 * Expiration-date field built on SecureInputsTextField that reports events to the listener
 * returned by getInputEvent(). On construction it reads XML attributes into label, helper, error
 * message and an ExpirationDate mask that defaults to "##/##", then installs a focus listener.
 * validateInput sends Filled with the result of isValidDate. A touch that arrives while the field
 * is unfocused arms isTouched, and the next focus change turns it into a single Touch event.
 */
package com.quanerex.android.secureinputs.presentation.components.expirationdate

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.expirationdate.ExpirationDate
import com.quanerex.android.secureinputs.presentation.components.ExpirationDateInput
import com.quanerex.android.secureinputs.presentation.components.SecureInputsTextField

/**
 *
 * Andes implementation for the [ExpirationDate] field
 *
 */
class ExpirationDateInputAndes(
    context: Context,
    attrs: AttributeSet? = null
) : SecureInputsTextField<ExpirationDate, ExpirationDateEvent>(
    context,
    attrs
), ExpirationDateInput {

    /**
     * Prop that knows if expirationDateField has been touched
     */
    private var isTouched = false

    init {
        // With null attrs nothing from XML is applied.
        setUpAttrs(attrs)
        addOnEventsListener()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only a touch on an unfocused field arms the flag; touches while focused pass through
        // unchanged.
        if (!hasFocus())
            isTouched = true
        return super.dispatchTouchEvent(event)
    }

    /**
     * Function that sets view props from attrs of the view
     */
    override fun setUpAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(it, R.styleable.SecureInputsExpirationDate, 0, 0)
            label = a.getString(R.styleable.SecureInputsExpirationDate_secure_inputs_label).orEmpty()
            helper = a.getString(R.styleable.SecureInputsExpirationDate_secure_inputs_helper).orEmpty()
            messageError = a.getString(R.styleable.SecureInputsExpirationDate_secure_inputs_message_error).orEmpty()
            configure(
                ExpirationDate(a.getString(R.styleable.SecureInputsExpirationDate_secure_inputs_mask) ?: "##/##")
            )
            // The TypedArray is recycled only after every attribute has been read.
            a.recycle()
        }
    }

    /**
     * Function that validates input text with its configuration
     */
    override fun validateInput() {
        // Empty, malformed or already expired text sends Filled(false).
        val isValidDate = binding.input.isValidDate()
        getInputEvent()?.onEvent(EventExpirationDate.Filled(isValidDate))
    }

    /**
     * Function that adds focus listener to the input
     */
    private fun addOnEventsListener() {
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (isTouched) {
                isTouched = false
                getInputEvent()?.onEvent(EventExpirationDate.Touch)
            }
            if (hasFocus) {
                // Puts the cursor at the end of the trimmed text; trailing spaces stay after the
                // cursor.
                binding.input.setSelection(binding.input.text.toString().trim().length)
            }
        }
    }
}
