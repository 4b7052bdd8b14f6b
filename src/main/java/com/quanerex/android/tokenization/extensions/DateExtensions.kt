package com.quanerex.android.tokenization.extensions

import java.util.Calendar

/**
 * The current year divided by this gives the century prefix, e.g. 2024 / 100 = 20.
 */
private const val YEARS_PER_CENTURY = 100

// Prefixes the current century to the part after the last "/" as two digits (empty part counts as 0).
internal fun String?.formatYear(): Int? =
    this?.split("/")?.let {
        "${Calendar.getInstance().get(Calendar.YEAR) / YEARS_PER_CENTURY}${
            (if (it.last().isNotEmpty()) it.last().toInt() else 0).toString().padStart(2, '0')
        }".toInt()
    }

internal fun String?.formatMonth(): Int? =
    this?.split("/")?.let { if (it.first().isEmpty()) 0 else it.first().toInt() }
