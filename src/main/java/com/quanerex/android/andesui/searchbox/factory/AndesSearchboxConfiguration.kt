/*
 * Bundles the settings a searchbox view reads: input, icon and dropdown sub-configurations, an
 * animation callback, initial visibility, width and alpha, background, and the dropdown's items,
 * width and chevron margin.
 */
package com.quanerex.android.andesui.searchbox.factory

import android.graphics.drawable.Drawable
import android.view.View
import com.quanerex.android.andesui.dropdown.AndesDropDownItem
import com.quanerex.android.andesui.floatingmenu.width.AndesFloatingMenuWidth

/**
 * As a data class it compares by value, but the animationActions lambda compares by reference.
 */
internal data class AndesSearchboxConfiguration(
    val inputTextConfig: AndesSearchboxInputTextConfig,
    val searchIconConfig: AndesSearchboxSearchIconConfig,
    val dismissIconConfig: AndesSearchboxDismissIconConfig,
    val dropdownConfig: AndesSearchboxDropdownConfig,
    val animationActions: (View) -> Unit,
    val animationAnchor: Int,
    val initialVisibility: Int,
    val initialWidth: Int,
    val initialAlpha: Float,
    val isSearchboxEnabled: Boolean,
    val background: Drawable,
    val visibilityDropdown: Int,
    val floatingMenuWidth: AndesFloatingMenuWidth,
    val dropdownList: List<AndesDropDownItem>,
    val marginLeftChevronDropdown: Int
)
