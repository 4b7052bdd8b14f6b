package com.quanerex.android.andesui.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** Andes view inflated from XML by its layout binding. */
class AndesProgressIndicatorIndeterminate(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
