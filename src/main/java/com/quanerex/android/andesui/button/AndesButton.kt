package com.quanerex.android.andesui.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** Andes view inflated from XML by its layout binding. */
class AndesButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
