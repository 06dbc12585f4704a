// The accessibility manager calls of API 33 (material3's Listener.Api33Impl) under their shrunk holder (c0): [a] adds a services listener.
package c0

import android.view.accessibility.AccessibilityManager

object Q_2 {
    @JvmStatic
    fun a(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) {
        manager.addAccessibilityServicesStateChangeListener(listener)
    }
}
