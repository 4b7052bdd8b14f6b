package com.quanerex.android.andesui.floatingmenu.width

/** Width of a floating menu; nothing reads its members, so it holds none. */
class AndesFloatingMenuWidth
