// Chat SDK attachment helpers under their shrunk holder name (d7.W): G is the URL of an attachment's preview image (thumbUrl, else imageUrl).
package d7

import io.getstream.chat.android.models.Attachment

object W {
    @JvmStatic
    fun G(attachment: Attachment): String? = attachment.thumbUrl ?: attachment.imageUrl
}
