package app.messages.threads

import android.os.ParcelFileDescriptor
import app.glue.DelegatingHandler
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Copies the content found at [url] into [descriptor], reporting errors to [host]
 * and notifying it on the main dispatcher once the copy has ended.
 */
class DownloadToFileCoroutine(
    private val descriptor: ParcelFileDescriptor?,
    private val host: StringReceiver,
    private val url: String,
    private val holder: DelegatingHandler,
) {

    /**
     * Blocks the calling thread for the whole transfer; only the final host.invoke moves to the
     * main dispatcher.
     */
    fun download() {
        if (descriptor == null) {
            host.onPrimary("FileDescriptor is null")
        }

        var urlConnection: HttpURLConnection? = null
        var input: InputStream? = null
        var output: FileOutputStream? = null

        try {
            if (descriptor == null) return
            val downloadUrl = URL(url)
            urlConnection = downloadUrl.openConnection() as HttpURLConnection
            urlConnection.connect()

            input = urlConnection.inputStream
            output = FileOutputStream(descriptor?.fileDescriptor)

            // Copies in 4096-byte chunks, writing only the count read, until read returns -1 at
            // end of stream.
            val b = ByteArray(4096)
            var bytes: Int
            while (input.read(b).also { bytes = it } != -1) {
                output.write(b, 0, bytes)
            }
        } catch (e: Exception) {
            host.onPrimary(e.message.orEmpty())

            e.printStackTrace()
        } finally {
            try {
                output?.close()
                input?.close()
            } catch (e: IOException) {
                host.onPrimary(e.message.orEmpty())
            }

            urlConnection?.disconnect()

            // Runs after success and failure alike, so host learns of errors only through the
            // earlier onPrimary calls.
            // The holder's target is the scope the copy reports back on (DelegatingHandler's launch form);
            // the main-thread step is InvokeSecondaryAction's body, which calls onSecondary.
            (holder.target as CoroutineScope).launch(Dispatchers.Main) {
                host.onSecondary(url)
            }
        }
    }
}
