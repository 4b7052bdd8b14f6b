/*
 * Implements a card number text field that works in one of two modes: a masked card mode with Luhn
 * and extra validations, or a CLABE mode that accepts 16 or 18 digits. Either configure or XML
 * attributes select the mode, and configure installs a mask watcher whose text callback
 * revalidates and then calls configureInternalInput. configureInternalInput turns each text change
 * into events for BIN, length, last four digits and CLABE. The fields for BIN, last four digits,
 * CLABE value and validity keep the last values sent, and the public getters read them.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.annotation.VisibleForTesting
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.secureinputs.R
import com.quanerex.android.secureinputs.model.cardnumber.CardNumber
import com.quanerex.android.secureinputs.presentation.components.CardNumberInput
import com.quanerex.android.secureinputs.presentation.components.SecureInputsTextField
import com.quanerex.android.secureinputs.presentation.extensions.getBin
import com.quanerex.android.secureinputs.presentation.extensions.onlyNumbers
import com.quanerex.android.secureinputs.presentation.extensions.removeSpaces
import com.quanerex.android.secureinputs.presentation.extensions.setTextFieldMaskWatcher

/**
 * Sixteen digits in four groups: 19 characters with spaces and 16 without, which become maxLength
 * and maxLengthWithoutSpace.
 */
private const val DEFAULT_MASK = "#### #### #### ####"

private const val DEFAULT_LUHN_VALIDATION = true

/**
 * A non-empty numeric text shorter than this sends BinDeleted on every change in card mode.
 */
private const val MIN_LENGTH_BIN = 8

/**
 * The CLABE mask has no spaces, so both length limits are 18 in CLABE mode.
 */
private const val MASK_CLABE = "##################"

private const val LENGTH_LAST_DIGITS = 4

/**
 * Only these characters are accepted by the CLABE mask watcher.
 */
private const val DIGIT_CLABE = "1234567890"

private const val REQUIRED_LENGTH_CLABE = 18

private const val REQUIRED_LENGTH_DEBIT_CARD = 16

class CardNumberInputAndes @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SecureInputsTextField<CardNumber, CardNumberEvent>(context, attrs), CardNumberInput {

    /**
     * validations, hasLuhnValidation and hasSupportClabe are declared before the init block, so
     * setUpAttrs reads their defaults when it builds its model.
     */
    private var hasLuhnValidation = DEFAULT_LUHN_VALIDATION
    private var hasSupportClabe: Boolean = false
    private var clabeValue: String? = null
    private var binNumber: String? = null
    private var lastFourDigits: String? = null
    private var isInputValid: Boolean = false
    private var maxLength = 0
    private var maxLengthWithoutSpace = 0
    private var validations: List<Validation> = emptyList()

    init {
        setUpAttrs(attrs)
        setRightContent()
    }

    /**
     * The CLABE branch drops the input's text filters and never calls setMask. The card branch
     * falls back to DEFAULT_MASK when the model mask is null.
     */
    override fun configure(model: CardNumber) {
        hasLuhnValidation = model.hasLuhnValidation
        validations = model.validations
        hasSupportClabe = model.hasSupportClabeText
        if (model.hasSupportClabeText) {
            binding.input.setTextFilters(null)
            setMaskSupportClabe()
            validateInputClabe()
        } else {
            model.mask?.let {
                setMask(it)
            } ?: setMask(DEFAULT_MASK)
            validateInput()
        }
    }

    override fun setUpAttrs(attrs: AttributeSet?) {
        // Without attributes nothing is configured, and the field stays unmasked until configure
        // is called.
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.SecureInputsCardNumber, 0, 0)
                .apply {
                    setLabel(this.getString(R.styleable.SecureInputsCardNumber_secure_inputs_label))
                    setHelper(this.getString(R.styleable.SecureInputsCardNumber_secure_inputs_helper))
                    setMessageError(
                        this.getString(
                            R.styleable.SecureInputsCardNumber_secure_inputs_message_error
                        )
                    )
                    setPlaceholder(
                        this.getString(
                            R.styleable.SecureInputsCardNumber_secure_inputs_placeholder
                        )
                    )

                    val mask =
                        this.getString(
                            R.styleable.SecureInputsCardNumber_secure_inputs_mask
                        )

                    val hasSupportClabe =
                        this.getBoolean(
                            R.styleable.SecureInputsCardNumber_secure_inputs_has_support_clabe,
                            false
                        )

                    // In CLABE mode the mask passed is empty because the CLABE branch of configure
                    // ignores it.
                    configure(
                        CardNumber(
                            mask = if (!hasSupportClabe) mask ?: DEFAULT_MASK else "",
                            hasLuhnValidation = hasLuhnValidation,
                            validations = validations,
                            hasSupportClabeText = hasSupportClabe
                        )
                    )
                    // Frees the TypedArray once every attribute has been read.
                    recycle()
                }
        }
    }

    override fun setMask(mask: String) {
        // An empty mask also falls back to DEFAULT_MASK. Both lengths come from the mask itself,
        // for example 19 and 16 for the default.
        val maskToApply =  mask.ifEmpty {  DEFAULT_MASK }
        this.maxLength = maskToApply.length
        this.maxLengthWithoutSpace = maskToApply.removeSpaces().length
        binding.input.apply {
            // Removes the previous mask and watcher before a new one is installed, so that two
            // watchers do not react to the same edit.
            clearMask()
            setTextWatcher(null)
            setTextFieldMask(
                maskToApply,
                onTextChange = TextFieldMaskWatcher.OnTextChange {
                    val numericText = binding.input.getText().onlyNumbers()
                    // For example, 5 digits send BinDeleted, 0 digits reset the input, and 8 or
                    // more digits skip both before validation runs.
                    if (numericText.length < MIN_LENGTH_BIN && numericText.isNotEmpty()) {
                        inputEvent?.onEvent(EventNumber.BinDeleted)
                    } else if (numericText.isEmpty()) {
                        resetInput()
                    }
                    validateInput()
                    configureInternalInput(it)
                }
            )
            // Sets the text back with only its digits, dropping separators left by the previous
            // mask.
            setText(binding.input.getText().onlyNumbers())
            setInputType(InputType.TYPE_CLASS_NUMBER)
        }
    }

    /**
     * This function validate the input according the validations assigned
     */
    override fun validateInput() {
        val rawNumber = binding.input.getText().toString()
        val trimmedRawNumber = rawNumber.trim()

        // Extra validations run first, then a completeness check against maxLength (with spaces),
        // then Luhn. The combined result is stored and sent as InputValid.
        isInputValid = ValidationHelper.validateWith(
            validationType = ValidationType.ExtraValidation(
                trimmedRawNumber,
                validations

            ),
            onTerminate = { resetInput() },
            onError = { showError(message = it) }
        )
            .validateWith(
                validationType = ValidationType.Complete(
                    numberToValidate = trimmedRawNumber,
                    expectedLength = maxLength
                )
            )
            .validateWith(
                validationType = ValidationType.Luhn(
                    numberToValidate = trimmedRawNumber,
                    hasLuhnValidation = hasLuhnValidation
                ),
                onTerminate = { resetInput() },
                onError = { showError(message = it) }
            )
            .validate()
        inputEvent?.onEvent(EventNumber.InputValid(isInputValid))
    }

    private fun setMaskSupportClabe() {
        // Both limits are 18. The counter is started at 16 below and rises to 18 once the text is
        // longer than 16.
        maxLength = MASK_CLABE.removeSpaces().length
        maxLengthWithoutSpace = MASK_CLABE.removeSpaces().length
        binding.input.apply {
            setTextWatcher(null)
            setShowCounter(true)
            setTextFieldMaskWatcher(
                mask = MASK_CLABE,
                acceptableCharacters = DIGIT_CLABE,
                onTextChange = {
                    this.setCounter(if (it.length > REQUIRED_LENGTH_DEBIT_CARD) REQUIRED_LENGTH_CLABE else REQUIRED_LENGTH_DEBIT_CARD)
                    validateInputClabe()
                    configureInternalInput(it)
                }
            )
            setCounter(REQUIRED_LENGTH_DEBIT_CARD)
        }
    }

    @VisibleForTesting
    internal fun validateInputClabe(){
        binding.input.apply {
            // The input is valid only when its length equals the current counter, so exactly 16 or
            // 18 characters. A null text is never valid.
            isInputValid = (this.getText()?.length == this.getCounter())
            inputEvent?.onEvent(EventNumber.InputValid(isInputValid))
        }
    }

    @VisibleForTesting
    internal fun configureInternalInput(text: String) {
        // BinCompleted is sent, and binNumber is stored, only when getBin invokes this callback.
        text.getBin {
            binNumber = it
            inputEvent?.onEvent(EventNumber.BinCompleted(it))
        }
        // The clear listener is registered again on every change, and clearing resets the input
        // and sends BinDeleted.
        binding.input.setOnTextClearedListener {
            resetInput()
            inputEvent?.onEvent(EventNumber.BinDeleted)
        }
        inputEvent?.onEvent(EventNumber.Length(this.length))
        sendLastFourDigits(text)

        // A length of 18 is treated as a complete CLABE and is stored and sent.
        if (this.length == REQUIRED_LENGTH_CLABE) {
            clabeValue = text
            inputEvent?.onEvent(EventNumber.Clabe(text))
        }
    }

    private fun sendLastFourDigits(textChange: String) {
        // With maxLengthWithoutSpace 16, startIndex is negative once length exceeds 12, and the
        // digits after the first 12 are sent as the last four.
        val charactersLeft = maxLengthWithoutSpace - length
        val startIndex = charactersLeft - LENGTH_LAST_DIGITS
        val limit = maxLengthWithoutSpace - LENGTH_LAST_DIGITS
        if (startIndex < 0) {
            lastFourDigits = textChange.onlyNumbers().drop(limit)
            inputEvent?.onEvent(EventNumber.LastFourDigits(textChange.onlyNumbers().drop(limit)))
        }
    }

    private fun setRightContent() {
        binding.input.setRightContent(AndesTextfieldRightContent.CLEAR)
    }

    /**
     * Returns the last value stored, or null if none has been stored yet.
     */
    fun getBinNumber() = binNumber

    fun getClabeValue() = clabeValue

    fun getLastFourDigits() = lastFourDigits

    fun isInputValid() = isInputValid
}
