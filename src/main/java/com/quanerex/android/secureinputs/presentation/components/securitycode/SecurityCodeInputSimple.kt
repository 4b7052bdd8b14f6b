/*
 * Builds a security-code text input on top of SecureInputsTextSimple. Construction reads XML
 * attributes into style, texts, icons and a SecurityCode model, then attaches listeners; configure
 * can later replace the model and its length limit. Each text change re-applies the helper and
 * sends Filled and Length events to the listener returned by getInputEvent(). A touch that arrives
 * while the view is unfocused is remembered in isTouched, and the next focus change turns it into
 * exactly one Touch event.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.securitycode.SecurityCode
import com.quanerex.android.secureinputs.presentation.commons.mapToStyle
import com.quanerex.android.secureinputs.presentation.components.SecureInputsTextSimple
import com.quanerex.android.secureinputs.presentation.components.SecurityCodeInput
import com.quanerex.android.secureinputs.presentation.extensions.getColor
import com.quanerex.android.secureinputs.presentation.extensions.getResource
import com.quanerex.android.secureinputs.presentation.extensions.isCompleted

/**
 * Component for the security code field.
 */
class SecurityCodeInputSimple(
    context: Context,
    attrs: AttributeSet? = null
) : SecureInputsTextSimple<SecurityCode, SecurityCodeEvent?>(context, attrs), SecurityCodeInput {

    /**
     * Model whose length is the completion target; while it is null, validateSecurityCode checks
     * completion against 0.
     */
    private var securityCode: SecurityCode? = null
    /**
     * Set only by a touch that starts while the view is unfocused, and cleared by the next focus
     * change, so each such touch yields one Touch event.
     */
    private var isTouched = false

    init {
        // Attributes are applied before the text watcher and focus listener exist, so no listener
        // is attached while setup runs.
        setUpAttrs(attrs)
        addOnEventsListener()
    }

    /**
     * Method to pass the model object and configure it.
     *
     * @param model the security code to configure
     */
    override fun configure(model: SecurityCode) {
        // A model with a null length throws here, before the model is stored.
        setLength(model.length!!)
        this.securityCode = model
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The flag is only raised when focus is absent; the event itself is always passed on
        // unchanged.
        if (!hasFocus()) {
            isTouched = true
        }
        return super.dispatchTouchEvent(event)
    }

    private fun validateSecurityCode() {
        // The target comes from the stored model, falling back to 0 when no model has been
        // configured.
        val isFilled = getTextField().input.isCompleted(securityCode?.length ?: 0)
        // Both events are dropped silently when getInputEvent() returns null.
        getInputEvent()?.onEvent(EventSecurityCode.Filled(isFilled))
        getInputEvent()?.onEvent(EventSecurityCode.Length(getLength()))
    }

    /**
     * With null attrs nothing is applied, so no length filter is set and securityCode stays null
     * until configure is called.
     */
    override fun setUpAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SecureInputsSecurityCodeSimple,
                0,
                0
            )
            // A missing style attribute defaults to 0 before it is mapped to a style.
            setStyle(typedArray.getInt(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_style, 0).mapToStyle())
            setPlaceholder(
                typedArray.getString(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_placeholder)
                    ?: ""
            )
            setPlaceholderAppearance(typedArray.getResource(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_placeholder_appearance))
            setTextColor(typedArray.getColor(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_text_color))
            setTextAppearance(
                typedArray.getResource(
                    R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_text_appearance
                )
            )
            setClearButtonMode(
                typedArray.getBoolean(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_clear_button_mode, false)
            )
            setBackgroundColor(
                typedArray.getColor(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_background_color)
            )
            setIconLeft(
                typedArray.getResource(
                    R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_icon_left
                )
            )
            setIconRight(
                typedArray.getResource(
                    R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_icon_right
                )
            )
            setLabel(
                typedArray.getString(
                    R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_label
                ) ?: ""
            )
            setMessageError(
                typedArray.getString(
                    R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_message_error
                ) ?: ""
            )
            setHelper(
                typedArray.getString(
                    R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_helper
                ) ?: ""
            )
            // A missing length attribute defaults to 3, which gives LengthFilter(3), so at most
            // three characters can be entered.
            val securityCode = SecurityCode(
                typedArray.getInt(R.styleable.SecureInputsSecurityCodeSimple_secure_inputs_length, 3)
            )
            configure(securityCode)
            this.securityCode = securityCode
            // The typed array is recycled only after every attribute has been read; reads after
            // this point are not allowed.
            typedArray.recycle()
        }
    }

    private fun setLength(length: Int) {
        // This replaces every existing filter with a single length cap. For example, with length
        // 4, text pasted as "123456" is cut to "1234".
        getTextField().input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    override fun addOnEventsListener() {
        getTextField().input.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Re-applies the current helper text after every edit, before the events are
                    // sent.
                    setHelper(this@SecurityCodeInputSimple.getHelper())
                    validateSecurityCode()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            })
            // Runs on both gaining and losing focus, so a flagged touch is reported on whichever
            // change comes first.
            setOnFocusChangeListener { _, hasFocus ->
                if (isTouched) {
                    isTouched = false
                    getInputEvent()?.onEvent(EventSecurityCode.Touch)
                }
                if (hasFocus) {
                    // Places the caret after the trimmed text; for "123" the cursor goes to
                    // position 3.
                    setSelection(text.toString().trim().length)
                }
            }
        }
    }
}
