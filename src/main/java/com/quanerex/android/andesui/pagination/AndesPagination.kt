package com.quanerex.android.andesui.pagination

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Andes view inflated from XML by its layout binding. */
class AndesPagination(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
