package com.quanerex.android.andesui.textfield.content

/** What an AndesTextfield shows at its right: CLEAR is an icon that empties the field. */
enum class AndesTextfieldRightContent {
    CLEAR
}
