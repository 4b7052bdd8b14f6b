package com.facebook.react

import com.facebook.react.shell.MainReactPackage

/**
 * React Native's build generates this class from the app's autolinked JS libraries. None are linked
 * here, so it holds React Native's core package only, in a list the caller can add to.
 */
class PackageList(@Suppress("UNUSED_PARAMETER") reactNativeHost: ReactNativeHost) {

    val packages: ArrayList<ReactPackage> = arrayListOf(MainReactPackage())
}
