package com.quanerex.android.andesui.searchbox.factory

/** Part of [AndesSearchboxConfiguration]; nothing reads its members, so it holds none. */
class AndesSearchboxSearchIconConfig
