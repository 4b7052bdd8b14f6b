package com.quanerex.android.andesui.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.quanerex.android.andesui.databinding.AndesLayoutCodeTextfieldBinding
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle

/**
 * A code field: a label over a row of one-character boxes, then a helper. Each change is reported
 * with the whole text, and filling or unfilling the last free box is reported as completion.
 */
class AndesTextfieldCode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told whether every box is filled, each time that changes. */
    interface OnCompletionListener {
        fun onComplete(isFull: Boolean)
    }

    /** Told the whole text after each change. */
    interface OnTextChangeListener {
        fun onChange(text: String)
    }

    private val binding: AndesLayoutCodeTextfieldBinding

    private val helperColors: ColorStateList

    private var boxes: List<EditText> = emptyList()

    private var isFull = false

    private var onCompleteListener: OnCompletionListener? = null

    private var onTextChangeListener: OnTextChangeListener? = null

    var helper: String = ""
        private set

    /** The boxes' characters, in order. */
    val text: String
        get() = boxes.joinToString("") { it.text }

    init {
        orientation = VERTICAL
        binding = AndesLayoutCodeTextfieldBinding.inflate(LayoutInflater.from(context), this)
        helperColors = binding.andesTextfieldCodeHelper.textColors
        setStyle(AndesTextfieldCodeStyle.THREESOME)
    }

    fun setLabel(label: String) {
        binding.andesTextfieldCodeLabel.text = label
    }

    fun setHelper(helper: String) {
        this.helper = helper
        binding.andesTextfieldCodeHelper.text = helper
    }

    /** ERROR shows the helper in the error colour, IDLE in its own. */
    fun setState(state: AndesTextfieldCodeState) {
        binding.andesTextfieldCodeHelper.setTextColor(
            if (state == AndesTextfieldCodeState.ERROR) ColorStateList.valueOf(Color.RED) else helperColors
        )
    }

    /** Replaces the boxes with as many empty ones as the style has. */
    fun setStyle(style: AndesTextfieldCodeStyle) {
        binding.andesTextfieldBoxCodeContainer.removeAllViews()
        isFull = false
        boxes = List(style.boxes) { index ->
            EditText(context).apply {
                filters = arrayOf(InputFilter.LengthFilter(1))
                inputType = InputType.TYPE_CLASS_NUMBER
                doAfterTextChanged { onBoxChanged(index) }
                binding.andesTextfieldBoxCodeContainer.addView(this)
            }
        }
    }

    fun setOnCompleteListener(listener: OnCompletionListener) {
        onCompleteListener = listener
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        onTextChangeListener = listener
    }

    private fun onBoxChanged(index: Int) {
        // A typed character moves the focus on to the next box.
        if (boxes[index].text.isNotEmpty()) boxes.getOrNull(index + 1)?.requestFocus()
        val text = text
        onTextChangeListener?.onChange(text)
        if ((text.length == boxes.size) != isFull) {
            isFull = !isFull
            onCompleteListener?.onComplete(isFull)
        }
    }
}
