/*
 * Forwards every notification-permission change, granted or revoked, unchanged to the owner's
 * permissionCallback.
 */
package com.branelor.core.ui

import app.ui4.PushNotificationPermissionObserver
import com.onesignal.notifications.IPermissionObserver

class OneSignalPushNotificationObserver(
    private val owner: PushNotificationPermissionObserver
) :
    IPermissionObserver {

    override fun onNotificationPermissionChange(granted: Boolean) {
        owner.permissionCallback(granted)
    }
}
