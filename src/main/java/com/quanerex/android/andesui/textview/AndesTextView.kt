package com.quanerex.android.andesui.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Andes view inflated from XML by its layout binding. */
class AndesTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
