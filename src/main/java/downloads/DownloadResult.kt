/*
 * Saves the attachment the thread attachments screen asked to download into the document the
 * user picked: the file at the screen's selectedUrl is copied into the Uri off the main thread,
 * then the row's download button comes back. No Uri (the picker was cancelled) only restores it.
 * A failed copy (the server has no such file, say) deletes the document it left empty and shows
 * the error the thread screen shows for it.
 */
package downloads

import android.net.Uri
import android.provider.DocumentsContract
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.ui4.showStringSnackbar
import com.branelor.chat.R
import com.branelor.chat.ui.attachments.MessagesThreadAttachmentsFragment
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadResult(
    private val fragment: MessagesThreadAttachmentsFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        val url = fragment.selectedUrl
        if (result == null) {
            fragment.adapter.clearDownloading(url)
            return
        }
        val resolver = fragment.requireContext().applicationContext.contentResolver
        fragment.lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) {
                runCatching {
                    val output = requireNotNull(resolver.openOutputStream(result)) { "Cannot write $result" }
                    output.use { out -> URL(url).openStream().use { it.copyTo(out) } }
                }.isSuccess.also { if (!it) runCatching { DocumentsContract.deleteDocument(resolver, result) } }
            }
            if (saved) fragment.adapter.finishDownloading(url) else {
                fragment.adapter.clearDownloading(url)
                fragment.binding?.root?.showStringSnackbar(R.string.attachment_download_failed, true)
            }
        }
    }
}
