/*
 * Keeps the picked files whose type the chat can send: each content URI's MIME type (from [contentResolver]) must
 * match one of [supportedTypes]: a full type such as "image/png", or a family written with a star after the slash. A URI of unknown type is dropped.
 */
package files

import android.content.ContentResolver
import android.net.Uri

class AttachmentFilter(
    private val contentResolver: ContentResolver,
    private val supportedTypes: List<String>,
) {
    fun filterSupported(uris: List<*>): List<Uri> =
        uris.filterIsInstance<Uri>().filter { uri ->
            val type = contentResolver.getType(uri) ?: return@filter false
            supportedTypes.any { supported ->
                if (supported.endsWith("/*")) type.startsWith(supported.dropLast(1)) else type == supported
            }
        }
}
