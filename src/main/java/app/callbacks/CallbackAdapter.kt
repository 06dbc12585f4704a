package app.callbacks

import androidx.compose.runtime.MutableIntState
import app.dialogs.DownloadDialogController
import app.status.DownloadStatusTracker

/**
 * The int state a download reports into, picked by [kind]: 2, the status of a DownloadStatusTracker; any other, the
 * message of a DownloadDialogController (app.actions.AttachmentAction).
 */
class CallbackAdapter(@JvmField val target: Any, @JvmField val kind: Int) {
    val state: MutableIntState
        get() = when (kind) {
            2 -> (target as DownloadStatusTracker).status
            else -> (target as DownloadDialogController).message
        }
}
