/*
 * How an attachment is listed and uploaded (document, link, image or audio), with the file
 * formats (MIME type and extension) each type accepts. UNDEFINED holds the fallback format.
 */
package attachments

import app.media.AttachmentKind
import app.media.MimeEntry
import app.media.TiffWavMimeTypes

enum class AttachmentType(val formats: List<MimeEntry>) {
    FILE(
        listOf(
            MimeEntry("application/pdf", "pdf"),
            MimeEntry("application/msword", "doc"),
            MimeEntry("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"),
            MimeEntry("application/vnd.ms-powerpoint", "ppt"),
            MimeEntry("application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx"),
            MimeEntry("application/vnd.ms-excel", "xls"),
            MimeEntry("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx"),
            MimeEntry("text/plain", "txt"),
            MimeEntry("text/csv", "csv"),
            MimeEntry("text/html", "html"),
            MimeEntry("video/mp4", "mp4"),
            MimeEntry("video/quicktime", "mov"),
            MimeEntry("video/3gpp", "3gp"),
            MimeEntry("video/webm", "webm")
        )
    ),
    LINK(emptyList()),
    IMAGE(
        listOf(
            MimeEntry("image/jpeg", "jpg"),
            MimeEntry("image/jpeg", "jpeg"),
            MimeEntry("image/png", "png"),
            MimeEntry("image/gif", "gif"),
            MimeEntry("image/heic", "heic"),
            MimeEntry("image/webp", "webp"),
            MimeEntry("image/bmp", "bmp")
        ) + (TiffWavMimeTypes.tiffMimeTypes as List<MimeEntry>)
    ),
    AUDIO(
        listOf(
            MimeEntry("audio/mpeg", "mp3"),
            MimeEntry("audio/mp4", "m4a"),
            MimeEntry("audio/aac", "aac"),
            MimeEntry("audio/ogg", "ogg")
        ) + (TiffWavMimeTypes.wavMimeTypes as List<MimeEntry>)
    ),
    UNDEFINED(emptyList());

    /** The format used when nothing else matches. */
    val fallbackFormats: List<MimeEntry>
        get() = listOf(MimeEntry("application/octet-stream", ""))

    /** True when [extension] (lower case, no dot) is one of this type's formats. */
    fun matches(extension: String): Boolean = formats.any { it.extension == extension }

    companion object {
        @JvmStatic
        fun toFileType(fileType: AttachmentKind): AttachmentType =
            when (fileType) {
                AttachmentKind.IMAGE -> IMAGE
                AttachmentKind.AUDIO -> AUDIO
                AttachmentKind.LINK -> LINK
                else -> FILE
            }
    }
}
