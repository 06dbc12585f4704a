package ui.callbacks

import android.os.ParcelFileDescriptor
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import java.net.URL

/**
 * Saves the file at an address into a document the user picked (its descriptor), off the main
 * thread, in the screen's scope; the result goes to the callback with the address.
 */
class AttachmentFileSaver(private val scope: LifecycleCoroutineScope) {

    /** A null descriptor (the document could not be opened) fails at once. */
    fun save(url: String, descriptor: ParcelFileDescriptor?, onDone: (String, Boolean) -> Unit) {
        scope.launch {
            val saved = descriptor != null && withContext(Dispatchers.IO) {
                runCatching {
                    descriptor.use { fd ->
                        FileOutputStream(fd.fileDescriptor).use { out -> URL(url).openStream().use { it.copyTo(out) } }
                    }
                }.isSuccess
            }
            onDone(url, saved)
        }
    }
}
