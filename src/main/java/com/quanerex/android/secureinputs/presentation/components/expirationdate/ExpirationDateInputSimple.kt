package com.quanerex.android.secureinputs.presentation.components.expirationdate

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.expirationdate.ExpirationDate
import com.quanerex.android.secureinputs.presentation.components.ExpirationDateInput
import com.quanerex.android.secureinputs.presentation.components.SecureInputsTextSimple
import com.quanerex.android.secureinputs.presentation.extensions.getInputText

private const val DEFAULT_MASK = "\$\$/\$\$"

/**
 * Simple implementation for the [ExpirationDate] field: formats typing with the model's mask and
 * sends Filled(valid) on each change, valid by [isValidDate], and Touch.
 */
class ExpirationDateInputSimple(
    context: Context,
    attrs: AttributeSet? = null
) : SecureInputsTextSimple<ExpirationDate, ExpirationDateEvent>(context, attrs), ExpirationDateInput {

    /**
     * Set by a touch that arrives while unfocused and consumed by the next focus change.
     */
    private var isTouched = false

    init {
        setUpAttrs(attrs)
        addOnEventsListener()
    }

    /**
     * Replaces the mask watcher set earlier and formats the current text under the new mask.
     */
    override fun configure(model: ExpirationDate) {
        maskWatcher?.let { textField.input.removeTextChangedListener(it) }
        maskWatcher = TextFieldMaskWatcher(model.mask) {
            inputEvent?.onEvent(EventExpirationDate.Filled(textField.input.isValidDate()))
        }
        textField.input.addTextChangedListener(maskWatcher)
        configureMaskTextInput(model.mask)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (!hasFocus()) {
            isTouched = true
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Without a mask attribute the field takes "##/##", as ExpirationDateInputAndes does.
     */
    override fun setUpAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(it, R.styleable.SecureInputsExpirationDate, 0, 0)
            setLabel(a.getString(R.styleable.SecureInputsExpirationDate_secure_inputs_label).orEmpty())
            setHelper(a.getString(R.styleable.SecureInputsExpirationDate_secure_inputs_helper).orEmpty())
            setMessageError(a.getString(R.styleable.SecureInputsExpirationDate_secure_inputs_message_error).orEmpty())
            configure(
                ExpirationDate(a.getString(R.styleable.SecureInputsExpirationDate_secure_inputs_mask) ?: "##/##")
            )
            a.recycle()
        }
    }

    override fun addOnEventsListener() {
        textField.input.setOnFocusChangeListener { _, hasFocus ->
            if (isTouched) {
                isTouched = false
                inputEvent?.onEvent(EventExpirationDate.Touch)
            }
            if (hasFocus) {
                textField.input.setSelection(textField.input.getInputText().trim().length)
            }
        }
    }
}
