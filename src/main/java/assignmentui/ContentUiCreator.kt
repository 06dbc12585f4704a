/*
 * Reads a ContentUI back from a parcel in the order ContentUI.writeToParcel wrote it: six strings,
 * then the attachment count and each attachment.
 */
package assignmentui

import android.os.Parcel
import android.os.Parcelable
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.submit.assignment.ContentUI

class ContentUiCreator(val creatorKind: Int) : Parcelable.Creator<ContentUI> {
    override fun createFromParcel(parcel: Parcel): ContentUI {
        val id = parcel.readString().orEmpty()
        val content = parcel.readString().orEmpty()
        val feedback = parcel.readString().orEmpty()
        val version = parcel.readString().orEmpty()
        val createdAt = parcel.readString().orEmpty()
        val turnedAt = parcel.readString().orEmpty()
        val attachments = List(parcel.readInt()) {
            parcel.readParcelable<AttachmentUI>(AttachmentUI::class.java.classLoader)!!
        }
        return ContentUI(id, content, feedback, version, createdAt, turnedAt, attachments)
    }

    override fun newArray(size: Int): Array<ContentUI?> = arrayOfNulls(size)
}
