package listeners

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/**
 * Logs a failed Play update-info request; the app carries on without an update. [kind] is the
 * caller's merged-listener slot (4 for the update check) and goes into the log line.
 */
class UpdateInfoListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.e(e, "Check Update: update info failed (%d)", kind)
    }
}
