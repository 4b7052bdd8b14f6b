/*
 * Card-number text field that formats digits with a mask as they are typed, validates them and
 * reports progress through EventNumber events. XML attributes are read at construction, and
 * configure() later swaps in a model's mask and validation rules. Each change the mask watcher
 * sees is reduced to digits and passed to configureInternalInput. That method sets the clear icon,
 * emits BinCompleted, reruns the validation chain, then emits Length and possibly LastFourDigits.
 * The delete-key listener emits BinDeleted on its own, and validations and hasLuhnValidation are
 * stored so every later text change reruns the same checks.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.cardnumber.CardNumber
import com.quanerex.android.secureinputs.presentation.commons.mapToStyle
import com.quanerex.android.secureinputs.presentation.components.CardNumberInput
import com.quanerex.android.secureinputs.presentation.components.SecureInputsTextSimple
import com.quanerex.android.secureinputs.presentation.components.cardnumber.ValidationType.Complete
import com.quanerex.android.secureinputs.presentation.components.cardnumber.ValidationType.ExtraValidation
import com.quanerex.android.secureinputs.presentation.components.cardnumber.ValidationType.Luhn
import com.quanerex.android.secureinputs.presentation.extensions.getBin
import com.quanerex.android.secureinputs.presentation.extensions.getColor
import com.quanerex.android.secureinputs.presentation.extensions.getInputText
import com.quanerex.android.secureinputs.presentation.extensions.getResource
import com.quanerex.android.secureinputs.presentation.extensions.onlyNumbers
import com.quanerex.android.secureinputs.presentation.extensions.removeSpaces
import com.quanerex.android.secureinputs.presentation.extensions.addRightCheckDrawable
import com.quanerex.android.secureinputs.presentation.extensions.addRightCleanIconDrawable

internal class CardNumberInputSimple constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SecureInputsTextSimple<CardNumber, CardNumberEvent>(context, attrs), CardNumberInput {

    /**
     * Starts true, so Luhn checking applies until configure passes the model's flag.
     */
    private var hasLuhnValidation: Boolean = true

    /**
     * Empty until configure runs; kept so configureInternalInput can rerun validationInput with
     * the same rules on each text change.
     */
    private var validations: List<Validation> = emptyList()

    /**
     * Mask length including spaces, for example 19 for the default mask; used both as the input
     * length cap and as the target of the Complete check.
     */
    private var maxLength = 0

    /**
     * Digit count of the mask, 16 for the default; sendLastFourDigits measures against it.
     */
    private var maxLengthWithoutSpace = 0

    override fun configure(model: CardNumber) {
        // A null model mask becomes an empty string, which setMask replaces with the default
        // 16-digit mask.
        setMask(model.mask ?: "")
        validationInput(model.validations, model.hasLuhnValidation)
    }

    /**
     * Declared after the fields so their initializers run first and do not overwrite the maxLength
     * values that setMask writes from here.
     */
    init {
        this.setUpAttrs(attrs)
        addOnEventsListener()
    }

    override fun setUpAttrs(attrs: AttributeSet?) {
        attrs?.let { attr ->
            context.theme.obtainStyledAttributes(
                attr,
                R.styleable.SecureInputsCardNumberSimple,
                0, 0
            ).also {
                // A missing style attribute reads as 0 before mapping.
                setStyle(it.getInt(R.styleable.SecureInputsCardNumberSimple_secure_inputs_style, 0).mapToStyle())
                setPlaceholder(it.getString(R.styleable.SecureInputsCardNumberSimple_secure_inputs_placeholder) ?: "")
                setPlaceholderAppearance(it.getResource(R.styleable.SecureInputsCardNumberSimple_secure_inputs_placeholder_appearance))
                setTextColor(it.getColor(R.styleable.SecureInputsCardNumberSimple_secure_inputs_text_color))
                setTextAppearance(it.getResource(R.styleable.SecureInputsCardNumberSimple_secure_inputs_text_appearance))
                setClearButtonMode(it.getBoolean(R.styleable.SecureInputsCardNumberSimple_secure_inputs_clear_button_mode, false))
                setBackgroundColor(it.getColor(R.styleable.SecureInputsCardNumberSimple_secure_inputs_background_color))
                setIconLeft(it.getResource(R.styleable.SecureInputsCardNumberSimple_secure_inputs_icon_left))
                setIconRight(it.getResource(R.styleable.SecureInputsCardNumberSimple_secure_inputs_icon_right))
                setLabel(it.getString(R.styleable.SecureInputsCardNumberSimple_secure_inputs_label) ?: "")
                setHelper(it.getString(R.styleable.SecureInputsCardNumberSimple_secure_inputs_helper) ?: "")
                setMessageError(it.getString(R.styleable.SecureInputsCardNumberSimple_secure_inputs_message_error) ?: "")
                // A missing mask attribute becomes an empty string, which setMask replaces with
                // the default mask.
                setMask(it.getString(R.styleable.SecureInputsCardNumberSimple_secure_inputs_mask) ?: "")
                // Recycled only after every attribute has been read from the typed array.
                it.recycle()
            }
        }
    }

    override fun addOnEventsListener() {
        // Deleting while fewer than 8 digits remain means the BIN is no longer complete
        textField.input.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                // Returning false lets the field still handle the delete key. Only the key press
                // counts, so the text read here is from before the deletion.
                KeyEvent.KEYCODE_DEL -> {
                    val text = textField.input.getInputText().removeSpaces()
                    // Example: with "4111 11" the stripped text has 6 digits, so pressing delete
                    // emits BinDeleted; an empty field emits nothing.
                    if (event.action == KeyEvent.ACTION_DOWN && text.length < 8 && text.isNotEmpty()) {
                        inputEvent?.onEvent(EventNumber.BinDeleted)
                    }
                    false
                }
                else -> false
            }
        }
    }

    /**
     * Validation runs ExtraValidation, then Complete, then Luhn, and the boolean from validate()
     * is sent as InputValid whatever the outcome.
     */
    private fun validationInput(validations: List<Validation>, hasLuhnValidation: Boolean) {
        this.hasLuhnValidation = hasLuhnValidation
        this.validations = validations
        // The text keeps its mask spaces here, so Complete compares it against maxLength, which
        // also counts spaces.
        val text = textField.input.text.toString().trim()
        val isInputValid = with(
            ValidationHelper
                .validateWith(ExtraValidation(text, this.validations), {
                    resetInput()
                }) {
                    showError(it)
                }.validateWith(Complete(text, maxLength))
        ) {
            validateWith(
                Luhn(text, hasLuhnValidation),
                {
                    // A passing Luhn step clears the earlier error state and shows the check icon.
                    resetInput()
                    textField.input.addRightCheckDrawable(R.drawable.secure_inputs_icon_check)
                },
                {
                    showError(it)
                }
            )
        }.validate()
        inputEvent?.onEvent(EventNumber.InputValid(isInputValid))
    }

    private fun setMask(mask: String) {
        // The default mask has 19 characters and 16 digit slots.
        val maskCard = if (mask.isEmpty()) "#### #### #### ####" else mask
        maxLength = maskCard.length
        // Replaces any previous filters, so the length cap matches the current mask.
        textField.input.filters = arrayOf(
            InputFilter.LengthFilter(maxLength)
        )
        maxLengthWithoutSpace = maskCard.removeSpaces().length
        // The local copy lets the nullable property be smart-cast inside let.
        val maskWatcher = maskWatcher
        // On reconfiguration the old watcher is removed first, so only one mask watcher formats
        // the text.
        maskWatcher?.let {
            textField.input.removeTextChangedListener(it)
            addMaskWatcher(maskCard)
            configureMaskTextInput(maskCard)
        } ?: addMaskWatcher(maskCard)
    }

    private fun addMaskWatcher(mask: String) {
        maskWatcher = TextFieldMaskWatcher(
            mask = mask,
            onTextChange = object : TextFieldMaskWatcher.OnTextChange {
                override fun onChange(textChange: String) {
                    when {
                        // The watcher's text picks the branch, but the digits passed on are read
                        // from the field itself.
                        textChange.isNotEmpty() -> {
                            configureInternalInput(
                                textField.input.text.toString().onlyNumbers()
                            )
                        }
                        else -> {
                            // An empty field gets the plain clear icon, which only resets and does
                            // not emit BinDeleted.
                            textField.input.addRightCleanIconDrawable {
                                resetInput()
                            }
                        }
                    }
                }
            }
        )
        textField.input.addTextChangedListener(maskWatcher)
    }

    private fun configureInternalInput(textChange: String) {
        if (textChange.isNotEmpty()) {
            // With text present, the clear icon uses the close drawable and reports BinDeleted as
            // well as resetting.
            textField.input.addRightCleanIconDrawable(
                com.quanerex.android.andesui.R.drawable.andes_ui_close_16
            ) {
                resetInput()
                inputEvent?.onEvent(EventNumber.BinDeleted)
            }
        } else {
            textField.input.addRightCleanIconDrawable {
                resetInput()
            }
        }
        // getBin decides when a BIN is complete; the callback forwards it as BinCompleted.
        textChange.getBin { inputEvent?.onEvent(EventNumber.BinCompleted(it)) }
        validationInput(validations, hasLuhnValidation)
        // Length is sent after validation, so listeners receive InputValid for the same text
        // first.
        inputEvent?.onEvent(EventNumber.Length(getLength()))
        sendLastFourDigits(textChange)
    }

    private fun sendLastFourDigits(textChange: String) {
        // Example with the default mask: 16 minus getLength() must drop below 4, so once
        // getLength() exceeds 12 the event carries the digits from index 12 on.
        val maxLengthWithoutSpacesMinusLength = maxLengthWithoutSpace - getLength()
        val lastDigitsStart = maxLengthWithoutSpace - 4
        if (maxLengthWithoutSpacesMinusLength - 4 < 0) inputEvent?.onEvent(EventNumber.LastFourDigits(textChange.drop(lastDigitsStart)))
    }
}
