package com.quanerex.android.andesui.textfield.style

/** Style of an AndesTextfieldCode, giving its number of boxes. */
enum class AndesTextfieldCodeStyle(val boxes: Int) {
    THREESOME(3),
    FOURSOME(4)
}
