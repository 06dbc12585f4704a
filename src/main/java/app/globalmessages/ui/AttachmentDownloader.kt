/*
 * Starts a system download of one attachment, using its image URL for images and its asset URL
 * otherwise, and saves it under the public Downloads folder named by the attachment's file name.
 */
package app.globalmessages.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.Toast
import app.ui.support.isImage

class AttachmentDownloader(
    private val viewModel: GlobalMessagesViewModel,
    private val preview: OnDownloadFileClick,
) {

    fun download() {
        // A missing attachment counts as not an image, so the asset URL branch runs and a null URL
        // becomes an empty string.
        val isImage = preview.attachment?.attachment?.isImage() == true
        val downloadUrl = if (isImage) {
            preview.attachment?.attachment?.imageUrl
        } else {
            preview.attachment?.attachment?.assetUrl
        }.orEmpty()

        val context = preview.context
        val fileName = preview.attachment?.fileName.orEmpty()

        // A URL that is empty or not HTTP(S) makes the Request constructor throw, which ends up in
        // the catch below.
        try {
            val request = DownloadManager.Request(Uri.parse(downloadUrl))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue only queues the job; progress and the completion notice come from the system
            // download service.
            downloadManager.enqueue(request)
        } catch (e: Exception) {
            // Download failures are logged and reported to the user
            Log.e("AttachmentDownloader", "Could not start attachment download", e)
            Toast.makeText(context, R.string.attachment_download_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
