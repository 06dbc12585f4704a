/*
 * Handles the AppUpdateInfo from a Play in-app update check, with mode choosing one of two paths.
 * Mode 0 resumes a flexible update that is already in progress. Any other mode logs what was
 * found, and if a flexible update is available and allowed, it registers the install listener and
 * starts the update flow. If the flow cannot start, a toast tells the user.
 */
package app.auth2

import android.content.IntentSender
import android.widget.Toast
import com.branelor.app.main.activity.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class UpdateCheckCallback(
    private val activity: MainActivity,
    private val mode: Int
) : (AppUpdateInfo) -> Unit {

    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        when (mode) {
            0 -> {
                // Resume an update flow that was already started
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // This path uses the activity's result launcher, while the other path uses
                    // updateFlowStarter with a request code.
                    activity.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activity.updateFlowResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                    )
                }
            }
            else -> {
                val str = "Check Update: "
                val i = appUpdateInfo.updateAvailability()
                timber.log.Timber.d("$str${appUpdateInfo.packageName()} $i")

                // Both conditions must hold. When an update exists but the flexible type is not
                // allowed, control falls through to the "No Update Available" log.
                if (i == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())
                ) {
                    try {
                        // The listener is registered before the flow starts so that download
                        // progress reaches it. The DOWNLOADED branch of UpdateStateHandler
                        // unregisters this same listener.
                        activity.appUpdateManager.registerListener(activity.installStateUpdatedListener)
                        activity.appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activity.updateFlowStarter,
                            AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                            // the request code is not used by the starter
                            0
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // When the intent cannot be sent, the error is logged and a short toast is
                        // shown, and the listener stays registered.
                        timber.log.Timber.e(sendEx)
                        val ctx = activity
                        val msg = 2132018230
                        val msgId = msg
                        Toast.makeText(
                            ctx.applicationContext,
                            msgId,
                            0x00000000//length
                        ).show()
                    }
                    // Returning here keeps the "No Update Available" line out of the log once a
                    // flow has been attempted, whether or not it started.
                    return
                }
                timber.log.Timber.d("Check Update: No Update Available")
            }
        }
    }
}
