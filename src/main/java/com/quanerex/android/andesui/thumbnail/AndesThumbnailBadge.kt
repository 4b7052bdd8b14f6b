package com.quanerex.android.andesui.thumbnail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Andes view inflated from XML by its layout binding. */
class AndesThumbnailBadge(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
