/*
 * Enqueues a download into the public Downloads folder, using the title as the file name, and
 * stores its id in downloadId. It then polls the DownloadManager every second. On success, failure
 * or any query exception, it passes a fixed string resource id with downloadStatus to D1_2.o and
 * calls onComplete. Nothing here clears downloadId, so polling, and any repeated callbacks for a
 * finished download, continue until another holder of that state sets it to null.
 */
package app.ui.compose

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.measurement.D1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DownloadStatusCoroutine(
    private val url: String,
    private val title: String,
    private val description: String,
    private val downloadManager: DownloadManager,
    private val onComplete: () -> Unit,
    private val downloadId: MutableState<Long?>,
    private val downloadError: MutableIntState,
    private val downloadStatus: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setDescription(description)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
        downloadId.value = downloadManager.enqueue(request)
        // Polls the download once a second until the download id is cleared
        while (downloadId.value != null) {
            val query = DownloadManager.Query().setFilterById(downloadId.value!!)
            val cursor = downloadManager.query(query)
            try {
                if (cursor.moveToFirst()) {
                    // Every status read, including pending and running ones, is written into
                    // downloadError.
                    val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    downloadError.intValue = status
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        D1_2.o(downloadStatus, 2132017393)
                        onComplete()
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        D1_2.o(downloadStatus, 2132017265)
                        onComplete()
                    }
                }
            } catch (e: Exception) {
                D1_2.o(downloadStatus, 2132017265)
                onComplete()
            }
            cursor.close()
            // The one-second delay is also the point where cancelling the calling scope stops the
            // loop.
            delay(1000L)
        }
    }
}
