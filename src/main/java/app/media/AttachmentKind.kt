/*
 * The kind of an attachment, worked out from its MIME type; it picks the icon and how the file is
 * previewed. Callers match on the ordinal (0 and 10 open directly, 6 image, 7 audio, 10 link).
 */
package app.media

import java.util.Locale

/**
 * New kinds must go after FILE: callers match on ordinals, so inserting one earlier shifts every
 * later ordinal.
 */
enum class AttachmentKind {
    HTML,
    PDF,
    WORD,
    PPT,
    TEXT,
    VIDEO,
    IMAGE,
    AUDIO,
    GOOGLE_DOCS,
    GOOGLE_SHEETS,
    LINK,
    GOOGLE_SLIDES,
    FOLDER,
    FILE;

    companion object {
        @JvmStatic
        fun fromMimeType(mimeType: String?): AttachmentKind {
            // A null type reads as empty and case is ignored, so "Image/PNG" gives IMAGE and null
            // gives FILE.
            val mime = mimeType.orEmpty().lowercase(Locale.ROOT)
            // The first true branch wins, and the exact types come before the prefix tests, so
            // "text/html" is HTML, not TEXT.
            return when {
                mime == "link" -> LINK
                mime == "text/html" -> HTML
                mime == "application/pdf" -> PDF
                // Any wordprocessingml type, such as the .docx one, counts as WORD.
                mime == "application/msword" || mime.contains("wordprocessingml") -> WORD
                mime.contains("powerpoint") || mime.contains("presentationml") -> PPT
                mime == "application/vnd.google-apps.document" -> GOOGLE_DOCS
                mime == "application/vnd.google-apps.spreadsheet" -> GOOGLE_SHEETS
                mime == "application/vnd.google-apps.presentation" -> GOOGLE_SLIDES
                mime == "application/vnd.google-apps.folder" -> FOLDER
                mime.startsWith("text/") -> TEXT
                mime.startsWith("video/") -> VIDEO
                mime.startsWith("image/") -> IMAGE
                mime.startsWith("audio/") -> AUDIO
                else -> FILE
            }
        }

        /**
         * Each of these three names returns just what fromMimeType gives for the same type.
         */
        @JvmStatic
        fun getAttachmentKind(mimeType: String?): AttachmentKind = fromMimeType(mimeType)

        @JvmStatic
        fun kindOf(mimeType: String?): AttachmentKind = fromMimeType(mimeType)

        @JvmStatic
        fun toAttachmentKind(mimeType: String?): AttachmentKind = fromMimeType(mimeType)
    }
}
