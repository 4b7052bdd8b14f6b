/*
 * Configures the React Native host and, at startup, loads native code and attaches WebEngage to
 * activity lifecycles. The host loads the "index" JS module with developer support and the New
 * Architecture turned off and Hermes turned on. Its package list is the autolinked one plus
 * MercadoPagoPackage. reactHost is built from that same reactNativeHost each time it is read.
 */
package com.dralaria

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.soloader.SoLoader
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig

class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: ReactNativeHost =
      object : DefaultReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> {
          // The autolinked list is mutable, so the extra package is appended to it and that same
          // list is returned.
          val packages = PackageList(this).packages
          packages.add(MercadoPagoPackage())
          return packages
        }

        override fun getJSMainModuleName(): String = "index"

        override fun getUseDeveloperSupport(): Boolean = false

        override val isNewArchEnabled: Boolean = false
        override val isHermesEnabled: Boolean = true
      }

  override val reactHost: ReactHost
    get() = DefaultReactHost.getDefaultReactHost(applicationContext, reactNativeHost)

  override fun onCreate() {
    super.onCreate()
    SoLoader.init(this, false)

    val webEngageConfig =
      WebEngageConfig.Builder()
        .setWebEngageKey("YOUR_WEBENGAGE_LICENSE_CODE") //Required setting
        .setAutoGCMRegistrationFlag(false) //Set this to true to do auto GCM registration
        .setDebugMode(true) //Set this to false in production mode
        .build()

    val webEngageActivityLifeCycleCallbacks =
      WebEngageActivityLifeCycleCallbacks(this, webEngageConfig)
    // Once registered, the callbacks get every activity's lifecycle events along with the config
    // built above.
    registerActivityLifecycleCallbacks(webEngageActivityLifeCycleCallbacks)
  }
}
