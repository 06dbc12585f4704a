/*
 * Carries one submitted version of assignment content, with feedback, timestamps and attachments,
 * as a Parcelable. writeToParcel emits the six strings in declaration order, then the attachment
 * count and each attachment, and the CREATOR from ContentUiCreator must read them back in that
 * order.
 */
package com.branelor.submit.assignment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import assignmentui.ContentUiCreator
import com.branelor.attachments.ui.models.AttachmentUI

@Keep
data class ContentUI(
    val id: String = "",
    val content: String = "",
    val feedback: String = "",
    val version: String = "",
    val createdAt: String = "",
    val turnedAt: String ="",
    val attachments: List<AttachmentUI> = listOf()
) : Parcelable {


    override fun describeContents(): Int  = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(content)
        dest.writeString(feedback)
        dest.writeString(version)
        dest.writeString(createdAt)
        dest.writeString(turnedAt)

        // The count comes first so the reader knows how many parcelables follow; an empty list
        // writes only 0.
        dest.writeInt(attachments.size)
        for (attachment in attachments) {
            dest.writeParcelable(attachment,flags)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentUI> = ContentUiCreator(1)
    }

}
