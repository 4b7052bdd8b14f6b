/*
 * Checks whether a field's text is an unexpired month/year date. It does this with two extension
 * functions with the same logic, one for AndesTextfield and one for TextInputEditText. Each reads
 * inputText, trims it and splits it on '/'. It needs exactly two parts: a month from 1 to MONTHS
 * and a two-digit year. It then compares them with the current month and year in the default time
 * zone. Any other shape returns false.
 */
package com.quanerex.android.secureinputs.presentation.components.expirationdate

import com.google.android.material.textfield.TextInputEditText
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.secureinputs.presentation.extensions.inputText

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * matches tests the whole year part, so "25" passes while "2025" or "5" fails.
 */
internal const val PATTERN = "[0-9]{2}"

internal const val MONTHS = 12

internal fun AndesTextfield.isValidDate(): Boolean {
    with(this.inputText) {
        if (isNotEmpty()) {
            // "12/25" splits into ["12", "25"], while "1/2/3" gives three parts and ends in false;
            // only outer spaces are trimmed, so "12 /25" yields a month part that toIntOrNull
            // rejects.
            val dateParts = trim().split('/')

            if (dateParts.size == 2) {
                val monthIntRange = (1..MONTHS)
                val intMonth = dateParts[0].toIntOrNull()

                return if ((intMonth != null) && monthIntRange.contains(intMonth) && dateParts[1].matches(
                        PATTERN.toRegex()
                    )
                ) {

                    val calendar: Calendar =
                        Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
                    calendar.time = Date()

                    val currentYear = calendar.get(Calendar.YEAR)
                    // Calendar.MONTH counts from 0, so adding 1 puts it on the same 1..12 scale as
                    // the typed month.
                    val currentMonth = calendar.get(Calendar.MONTH) + 1

                    val twoDigitsBaseYear = 100
                    // The two-digit year always lands in the current century: in 2024 the prefix
                    // is 2000, so "30" becomes 2030 and "99" becomes 2099.
                    val yearPrefix = (currentYear / twoDigitsBaseYear) * twoDigitsBaseYear
                    val year = yearPrefix + dateParts[1].toInt()

                    // The current month still counts as valid: in May 2024, "05/24" passes and
                    // "04/24" fails.
                    year > currentYear || (year == currentYear && intMonth >= currentMonth)
                } else
                    false
            }
        }
    }
    // Reached for empty text or a part count other than two.
    return false
}

/**
 * Same rules as the AndesTextfield version above, applied to a plain edit text.
 */
internal fun TextInputEditText.isValidDate(): Boolean {
    with(this.inputText) {
        if (isNotEmpty()) {
            val dateParts = trim().split('/')

            if (dateParts.size == 2) {
                val monthIntRange = (1..MONTHS)
                val intMonth = dateParts[0].toIntOrNull()

                return if ((intMonth != null) && monthIntRange.contains(intMonth) && dateParts[1].matches(
                        PATTERN.toRegex()
                    )
                ) {

                    val calendar: Calendar =
                        Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
                    calendar.time = Date()

                    val currentYear = calendar.get(Calendar.YEAR)
                    val currentMonth = calendar.get(Calendar.MONTH) + 1

                    val twoDigitsBaseYear = 100
                    val yearPrefix = (currentYear / twoDigitsBaseYear) * twoDigitsBaseYear
                    val year = yearPrefix + dateParts[1].toInt()

                    year > currentYear || (year == currentYear && intMonth >= currentMonth)
                } else
                    false
            }
        }
    }
    return false
}
