/*
 * Follows a flexible update's install state and shows it in the activity: a progress bar while
 * downloading, then an indefinite snackbar whose action installs the update. Any other status
 * hides the bar.
 */
package app.auth2

import android.view.View
import com.branelor.app.main.activity.MainActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class UpdateStateHandler(
    private val activity: MainActivity
) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
                // Max and progress both come from the Long byte counts converted to Int, so the
                // bar shows the downloaded share. For example, 5,000 of 20,000 bytes fills a
                // quarter.
                activity.binding.progressUpdate.max = totalBytesToDownload.toInt()
                activity.binding.progressUpdate.progress = bytesDownloaded.toInt()
                activity.binding.progressUpdate.visibility = View.VISIBLE
            }
            InstallStatus.DOWNLOADED -> {
                val snackbar = Snackbar.make(
                    activity.requireViewById<View>(2131362571),
                    2132018558,
                    Snackbar.LENGTH_INDEFINITE
                )
                // Unregistering here ends the callbacks once the download is complete, so no later
                // status hides the bar or posts the snackbar a second time.
                activity.appUpdateManager.unregisterListener(activity.installStateUpdatedListener)
                // Mode 1 makes the click call completeUpdate.
                snackbar.setAction(2132018153, UpdateClickListener(activity, 1))
                snackbar.setActionTextColor(activity.applicationContext.getColor(2131099711))
                snackbar.show()
                activity.binding.progressUpdate.visibility = View.GONE
            }

            else -> {
                activity.binding.progressUpdate.visibility = View.GONE
            }
        }
    }
}
