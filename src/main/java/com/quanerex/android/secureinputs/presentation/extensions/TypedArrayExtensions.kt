package com.quanerex.android.secureinputs.presentation.extensions

import android.content.res.TypedArray

/** The colour at [index], or 0 (none) when the attribute is absent. */
internal fun TypedArray.getColor(index: Int): Int = getColor(index, 0)

/** The resource id at [index], or 0 (none) when the attribute is absent. */
internal fun TypedArray.getResource(index: Int): Int = getResourceId(index, 0)
