package app.messages.threads

import android.os.ParcelFileDescriptor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * Downloads the file at [url] into [descriptor] (a file the user picked) on the IO dispatcher, then
 * tells [listener] on the main thread how it went. [owner] is the handler that started it.
 */
class DownloadTask(
    private val descriptor: ParcelFileDescriptor?,
    private val listener: DownloadListener,
    private val url: String,
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                val target = descriptor ?: throw IllegalStateException("No file to save $url to")
                URL(url).openStream().use { input ->
                    FileOutputStream(target.fileDescriptor).use { output -> input.copyTo(output) }
                }
            }
            withContext(Dispatchers.Main) { listener.onDownloadSuccess(url) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { listener.onDownloadError(e.message ?: "Download failed") }
        }
    }
}
