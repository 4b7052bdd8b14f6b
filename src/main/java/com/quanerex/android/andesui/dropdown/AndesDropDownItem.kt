package com.quanerex.android.andesui.dropdown

/** An item of a searchbox dropdown list; nothing reads its members, so it holds none. */
class AndesDropDownItem
