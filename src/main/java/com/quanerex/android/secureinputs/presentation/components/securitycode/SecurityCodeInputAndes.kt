/*
 * Security-code field that inflates an AndesTextfieldCode into this ConstraintLayout and drives
 * it. XML attributes supply label, helper, error message and a length, which defaults to 3 and is
 * mapped to an Andes style. The code view's completion listener forwards Filled(isFull). Its
 * text-change listener forwards Length of the current text and then calls resetInput, so any
 * typing clears an error set by showError. Events reach only the listener last passed to
 * setEventListener; until one is set they are dropped.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanerex.android.andesui.textfield.AndesTextfieldCode
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.core.interfaces.SecureInput
import com.quanerex.android.secureinputs.databinding.SecureInputsSecurityCodeInputAndesBinding
import com.quanerex.android.secureinputs.model.securitycode.SecurityCode
import com.quanerex.android.secureinputs.presentation.commons.mapToAndesLength
import com.quanerex.android.secureinputs.presentation.components.SecurityCodeInput

/**
 * Custom secure [ConstraintLayout] for securityCodeInfo
 */
class SecurityCodeInputAndes(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs
), SecureInput<SecurityCode, SecurityCodeEvent>, SecurityCodeInput {

    /**
     *
     * Attribute helper text of the input.
     */
    var helper: String? = null
        set(helper) {
            // The field is stored first and then pushed to the view; null shows an empty helper.
            field = helper
            setInputHelper(field ?: "")
        }

    /**
     *
     * Attribute label text of the input.
     */
    var label: String? = null
        set(label) {
            field = label
            // Null shows an empty label.
            setInputLabel(field ?: "")
        }

    /**
     * A variable to store the error message text.
     */
    var messageError: String? = null

    /**
     *
     * Variable to temporally store the event for security code input.
     */
    private var securityCodeAction: SecurityCodeEvent? = null

    /**
     *
     * View Binding for the view
     */
    private val binding: SecureInputsSecurityCodeInputAndesBinding =
        SecureInputsSecurityCodeInputAndesBinding.inflate(
            LayoutInflater.from(
                context
            ), this
        )

    /**
     * This runs after binding is initialised because binding is declared above it; setUpAttrs
     * calls the label and helper setters, which use binding, so moving this block above that
     * declaration would break construction.
     */
    init {
        setUpAttrs(attrs)
        addAndesOnCompleteListener()
    }

    /**
     *
     * Function for configuring the security code length
     *
     */
    override fun configure(model: SecurityCode) {
        // The numeric length is turned into an Andes code style, so the length takes effect
        // through the view's style.
        setLength(model.length.mapToAndesLength())
    }

    /**
     *
     * Function for setting an error message in the input
     *
     */
    fun showError(errorMessage: String) {
        // An empty argument falls back to messageError and then to "": showError("") with
        // messageError "Invalid" shows "Invalid".
        binding.input.setHelper(errorMessage.ifEmpty { messageError ?: "" })
        setState(AndesTextfieldCodeState.ERROR)
    }

    /**
     *
     * Function for reset the input message and state
     *
     */
    fun resetInput() {
        // Replaces any error text with the configured helper.
        binding.input.setHelper(helper ?: "")
        setState(AndesTextfieldCodeState.IDLE)
    }

    private fun addAndesOnCompleteListener() {
        binding.input.setOnCompleteListener(object : AndesTextfieldCode.OnCompletionListener {
            override fun onComplete(isFull: Boolean) {
                // isFull comes from the Andes view, not from comparing the text with the
                // configured length.
                securityCodeAction?.onEvent(EventSecurityCode.Filled(isFull))
            }
        })

        binding.input.setOnTextChangeListener(object : AndesTextfieldCode.OnTextChangeListener {
            override fun onChange(text: String) {
                // Length is sent before the reset, and the reset runs on every change even when no
                // error is shown.
                securityCodeAction?.onEvent(EventSecurityCode.Length(getLength()))
                resetInput()
            }
        })
    }

    private fun setUpAttrs(attrs: AttributeSet?) {
        attrs?.let {
            // Without attrs, none of these values are set and configure is never called.
            val a = context.theme.obtainStyledAttributes(it, R.styleable.SecureInputsSecurityCode, 0, 0)
            label = a.getString(R.styleable.SecureInputsSecurityCode_secure_inputs_label).orEmpty()
            helper = a.getString(R.styleable.SecureInputsSecurityCode_secure_inputs_helper).orEmpty()
            messageError = a.getString(R.styleable.SecureInputsSecurityCode_secure_inputs_message_error).orEmpty()
            // A missing length attribute falls back to 3.
            configure(
                SecurityCode(
                    a.getInt(R.styleable.SecureInputsSecurityCode_secure_inputs_length, 3)
                )
            )
            // The TypedArray is recycled after every attribute has been read.
            a.recycle()
        }
    }

    private fun setInputHelper(helper: String) {
        binding.input.setHelper(helper)
    }

    private fun setLength(codeStyle: AndesTextfieldCodeStyle) {
        binding.input.setStyle(codeStyle)
    }

    private fun setInputLabel(label: String) {
        binding.input.setLabel(label)
    }

    private fun setState(state: AndesTextfieldCodeState) {
        binding.input.setState(state)
    }

    /**
     * Counts the characters currently in the code view.
     */
    private fun getLength() = value.length

    /**
     *
     * Current text of the security code input
     *
     */
    internal val value: String
        get() = binding.input.text.toString()

    /**
     *
     * Function for receiving the secure input event listener
     *
     */
    override fun setEventListener(event: SecurityCodeEvent) {
        // Each call replaces the previous listener.
        securityCodeAction = event
    }
}
