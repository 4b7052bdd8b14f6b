package com.dralaria

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.WebEngage

class MainActivity : ReactActivity() {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "dralaria"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)

  override fun onCreate(savedInstanceState: Bundle?) {
    // Passing null instead of the saved state makes the activity start fresh rather than restoring
    // views from a previous instance.
    super.onCreate(null)

    try {
      // The push token is handed to WebEngage here because automatic registration is turned off in
      // MainApplication.
      FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        try {
          // task.result throws if the token request failed, so registration is skipped and the
          // error is only printed.
          val regId = task.result
          WebEngage.get().setRegistrationID(regId)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    } catch (e: Exception) {
    }
  }

}
