// Stands in for the WebEngage SDK's WebEngageActivityLifeCycleCallbacks (not served on a public
// repository): it logs the config and the activities it is handed and keeps them in plain fields.
package com.webengage.sdk.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

class WebEngageActivityLifeCycleCallbacks(application: Application, config: WebEngageConfig) :
    Application.ActivityLifecycleCallbacks {

    init {
        Log.d(TAG, "created for ${application.javaClass.name} with $config")
        Companion.config = config
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d(TAG, "onActivityCreated(${activity.javaClass.name})")
        created += activity.javaClass.name
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val TAG = "WebEngage"

        /** The config handed over last. */
        @JvmField var config: WebEngageConfig? = null

        /** Class names of the activities seen created. */
        @JvmField val created = mutableListOf<String>()
    }
}
