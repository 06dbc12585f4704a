/*
 * Starts an in-app update check once the splash screen is hidden, and does nothing while it is
 * still visible. It gets the activity's update manager, requests the update info task, and
 * registers a failure listener and a success listener, both delivered on the main-thread executor.
 */
package app.auth2

import com.branelor.app.main.activity.MainActivity
import listeners.UpdateInfoListener
import kotlin.coroutines.Continuation

class CheckAppUpdateContinuation(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (ViewState) -> Unit {

    override suspend fun invoke(state: ViewState) {
        if (!state.isSplashScreenVisible) {
            timber.log.Timber.d("Check Update: Start Check")
            // The update manager is created on first use.
            val appUpdateManager = try {
                activity.appUpdateManager
            } catch (e: UninitializedPropertyAccessException) {
                com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(activity.applicationContext).also { activity.appUpdateManager = it }
            }
            val task = appUpdateManager.appUpdateInfo
            val ex = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD
            task.addOnFailureListener(ex, UpdateInfoListener(4))
            task.addOnSuccessListener(ex, UpdateCheckCallback(activity, 1))
        }
    }
}
