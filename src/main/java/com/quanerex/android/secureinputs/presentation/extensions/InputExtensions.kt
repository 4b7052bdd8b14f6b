package com.quanerex.android.secureinputs.presentation.extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText

/** The text as it shows, never null. */
internal fun EditText.getInputText(): String = text?.toString().orEmpty()

internal val TextInputEditText.inputText: String
    get() = getInputText()

internal fun TextInputEditText.isCompleted(length: Int): Boolean = getInputText().length == length

/** Shows [drawable] at the right, where a tap no longer clears the text. */
internal fun TextInputEditText.addRightCheckDrawable(drawable: Int) {
    setRightDrawable(drawable)
    setOnTouchListener(null)
}

/** Shows [drawable] at the right (0: none); a tap on it clears the text, then runs [onClean]. */
@SuppressLint("ClickableViewAccessibility")
internal fun TextInputEditText.addRightCleanIconDrawable(drawable: Int = 0, onClean: () -> Unit) {
    setRightDrawable(drawable)
    setOnTouchListener { _, event ->
        (drawable != 0 && event.action == MotionEvent.ACTION_UP && event.x >= width - totalPaddingRight).also {
            if (it) {
                setText("")
                onClean()
            }
        }
    }
}

private fun TextInputEditText.setRightDrawable(drawable: Int) {
    val drawables = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(
        drawables[0],
        drawables[1],
        if (drawable == 0) null else ContextCompat.getDrawable(context, drawable),
        drawables[3]
    )
}
