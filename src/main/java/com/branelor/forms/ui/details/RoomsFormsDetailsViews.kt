/*
 * View helpers of the rooms form screen: the progress is shown or hidden as a whole, and the
 * description's toggle is labelled for accessibility services with read more or read less.
 */
package com.branelor.forms.ui.details

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import com.branelor.core.ui.customviews.ExpandableTextView
import com.branelor.core.ui.customviews.WaitProgress

fun WaitProgress.simpleStateChange(show: Boolean) {
    isVisible = show
}

/** [toggleLabel] names the click action for the current expanded state. */
fun ExpandableTextView.setExpandableText(
    text: CharSequence?,
    expandable: Boolean,
    clickEnabled: Boolean,
    startCollapsed: Boolean,
    toggleLabel: (Boolean) -> String,
) {
    setExpandableText(text, expandable, clickEnabled, startCollapsed)
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: android.view.View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    toggleLabel(isExpanded),
                ),
            )
        }
    })
}
