/*
 * The chat's file-type icons (the chat SDK's MIME type icon provider, shrunk to kq.v_2): [a] gives the drawable of a
 * MIME type, PDF, Word, PowerPoint or video, and the plain file icon for any other or none.
 */
package kq

import com.branelor.attachments.R

object v_2 {
    @JvmStatic
    fun a(mimeType: String?): Int {
        val type = mimeType.orEmpty()
        return when {
            type == "application/pdf" -> R.drawable.ic_file_pdf
            "msword" in type || "wordprocessingml" in type -> R.drawable.ic_file_word
            "powerpoint" in type || "presentationml" in type -> R.drawable.ic_file_powerpoint
            type.startsWith("video/") -> R.drawable.ic_file_video
            else -> R.drawable.ic_file_generic
        }
    }
}
