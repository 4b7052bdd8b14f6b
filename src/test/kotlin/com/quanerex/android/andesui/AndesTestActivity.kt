package com.quanerex.android.andesui

import android.app.Activity
import com.facebook.drawee.backends.pipeline.Fresco
import org.robolectric.Robolectric

/** An activity under the app theme, with Fresco ready for layouts holding a SimpleDraweeView. */
fun andesActivity(): Activity {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    activity.setTheme(com.dralaria.R.style.AppTheme)
    if (!Fresco.hasBeenInitialized()) Fresco.initialize(activity.application)
    return activity
}
