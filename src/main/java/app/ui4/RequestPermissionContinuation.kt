/*
 * Suspends while OneSignal requests notification permission, passing true as its argument.
 */
package app.ui4

import com.onesignal.OneSignal

suspend fun RequestPermissionContinuation() {
    OneSignal.Notifications.requestPermission(true)
}
