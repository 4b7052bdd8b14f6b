package com.quanerex.android.secureinputs.presentation.commons

import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputsTextFieldStyle

private const val OUTLINE_STYLE_ID = 1

private const val FOUR_DIGITS = 4

/** The style of the secure_inputs_style attribute: outline (1), else plain. */
internal fun Int.mapToStyle(): SecureInputsTextFieldStyle =
    if (this == OUTLINE_STYLE_ID) SecureInputsTextFieldStyle.OUTLINE else SecureInputsTextFieldStyle.PLAIN

/** Four code boxes for a length of 4, three otherwise. */
internal fun Int?.mapToAndesLength(): AndesTextfieldCodeStyle =
    if (this == FOUR_DIGITS) AndesTextfieldCodeStyle.FOURSOME else AndesTextfieldCodeStyle.THREESOME
