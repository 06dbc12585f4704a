package bundles

import android.os.Bundle
import app.attachments.LinkAttachment
import com.branelor.attachments.provider.domain.models.Attachment

/** The attachments sheet's list arguments, read with the typed Bundle getters of API 33. */
object BundleLists {
    @JvmStatic
    fun getAttachments(bundle: Bundle): ArrayList<Attachment>? =
        bundle.getParcelableArrayList("attachmentsList", Attachment::class.java)

    @JvmStatic
    fun getLinks(bundle: Bundle): ArrayList<LinkAttachment>? =
        bundle.getParcelableArrayList("linksList", LinkAttachment::class.java)
}
