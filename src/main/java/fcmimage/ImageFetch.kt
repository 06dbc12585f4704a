/*
 * Downloads the picture of a Firebase notification: started on an executor (the future), its result
 * arrives through [task]. Images over 1 MiB are refused, as firebase-messaging's ImageDownload does.
 */
package fcmimage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.google.android.gms.tasks.Task
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.net.URL
import java.util.concurrent.Future

class ImageFetch(private val url: URL) : Closeable {
    @Volatile
    @JvmField
    var future: Future<*>? = null

    /** Completed with the Bitmap once the download ends. */
    lateinit var task: Task<Any?>

    /** Reads the whole image on the calling thread; throws when it is too big or not an image. */
    @Throws(IOException::class)
    fun blockingDownload(): Bitmap {
        Log.i("FirebaseMessaging", "Starting download of: $url")
        val connection = url.openConnection()
        if (connection.contentLength > MAX_IMAGE_SIZE_BYTES) {
            throw IOException("Content-Length exceeds max size of $MAX_IMAGE_SIZE_BYTES")
        }
        val bytes = connection.getInputStream().use { input ->
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                out.write(buffer, 0, read)
                if (out.size() > MAX_IMAGE_SIZE_BYTES) {
                    throw IOException("Image exceeds max size of $MAX_IMAGE_SIZE_BYTES")
                }
            }
            out.toByteArray()
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IOException("Failed to decode image: $url")
    }

    /** Stops a download still running. */
    override fun close() {
        future?.cancel(true)
    }

    companion object {
        const val MAX_IMAGE_SIZE_BYTES = 1024 * 1024
    }
}
