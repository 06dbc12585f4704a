/*
 * The device's SDK extension level for Android 11 (R), which tells whether the system photo picker takes an item limit
 * there (app.actions2.ActionDispatcher, kind 1); 0 before Android 11.
 */
package app.compat

import android.os.Build
import android.os.ext.SdkExtensions

object ExtensionLevel {

    fun current(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else 0
}
