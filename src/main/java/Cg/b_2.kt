// API-level casts the shrinker outlined into one holder (Cg): [g] a listener as the API 33 services-state listener.
package Cg

import android.view.accessibility.AccessibilityManager

object b_2 {
    @JvmStatic
    fun g(listener: Any): AccessibilityManager.AccessibilityServicesStateChangeListener =
        listener as AccessibilityManager.AccessibilityServicesStateChangeListener
}
