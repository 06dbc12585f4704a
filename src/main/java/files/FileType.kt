/*
 * The kind of a file known only by its name: the MIME type of its extension, read as an
 * attachment kind. A name without a known extension is a plain FILE.
 */
package files

import android.webkit.MimeTypeMap
import app.media.AttachmentKind
import java.util.Locale

object FileType {
    fun fromFileName(fileName: String): AttachmentKind {
        val extension = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        return AttachmentKind.fromMimeType(mimeType)
    }
}
