/*
 * Saves the attachment the thread attachments screen asked to download into the document the
 * user picked: the file at the screen's selectedUrl is copied into the Uri off the main thread,
 * then the row's download button comes back. No Uri (the picker was cancelled) only restores it.
 */
package downloads

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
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
                }.isSuccess
            }
            if (saved) fragment.adapter.finishDownloading(url) else fragment.adapter.clearDownloading(url)
        }
    }
}
