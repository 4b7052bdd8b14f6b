package com.quanerex.android.andesui.textfield.state

/** State of an AndesTextfieldCode: ERROR shows its helper in the error colour. */
enum class AndesTextfieldCodeState {
    IDLE,
    ERROR
}
