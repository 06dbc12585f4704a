/*
 * Whether an accessibility service that needs the UI to stay put is on (material3's internal
 * accessibility state listener, private there), under its shrunk name: [B] follows the
 * accessibility state, [C] touch exploration and [D] (API 33 and above) a switch access service.
 * It reads true when accessibility is on and touch exploration or switch access is.
 */
package c0

import android.accessibilityservice.AccessibilityServiceInfo
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class U_2(detectTouchExploration: Boolean, detectSwitchAccess: Boolean) :
    AccessibilityManager.AccessibilityStateChangeListener, State<Boolean> {

    @JvmField
    val B: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val C: TouchExploration? = if (detectTouchExploration) TouchExploration() else null

    @JvmField
    val D: SwitchAccess? = if (detectSwitchAccess && Build.VERSION.SDK_INT >= 33) SwitchAccess() else null

    override val value: Boolean
        get() = B.value && (C?.a?.value == true || D?.a?.value == true)

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        B.value = enabled
    }

    /** Follows touch exploration; [a] holds whether it is on. */
    class TouchExploration : AccessibilityManager.TouchExplorationStateChangeListener {
        @JvmField
        val a: MutableState<Boolean> = mutableStateOf(false)

        override fun onTouchExplorationStateChanged(enabled: Boolean) {
            a.value = enabled
        }
    }

    /** Follows the enabled accessibility services; [a] holds whether a switch access service is on. */
    class SwitchAccess : AccessibilityManager.AccessibilityServicesStateChangeListener {
        @JvmField
        val a: MutableState<Boolean> = mutableStateOf(false)

        override fun onAccessibilityServicesStateChanged(manager: AccessibilityManager) {
            a.value = c(manager)
        }
    }

    companion object {
        /** True when an enabled generic-feedback service is a switch access service. */
        @JvmStatic
        fun c(manager: AccessibilityManager): Boolean =
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC)
                .any { it.settingsActivityName?.contains("SwitchAccess", ignoreCase = false) == true }
    }
}
