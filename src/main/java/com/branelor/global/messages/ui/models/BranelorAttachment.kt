/*
 * Describes one message attachment for the UI, keeping display fields next to the chat library's
 * Attachment and Message objects, and can travel through a Parcel. Only the scalar and date fields
 * are written, in a fixed order, and reading is done by CREATOR.
 */
package com.branelor.global.messages.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import java.util.Date
import app.messages.ParcelCreators

@Keep
data class BranelorAttachment(
    val fileName: String,
    val url: String?,
    val size: Int,
    val contentDescription: String,
    val type: String?,
    val toDisplay: Boolean = false,
    var position: Int,
    val createdAt: Date?,
    val durationInMillis: Int,
    val attachment: Attachment = Attachment(),
    val message: Message = Message(),
    val isMine: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    // attachment and message are not written to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeString(url)
        dest.writeInt(size)
        dest.writeString(contentDescription)
        dest.writeString(type)
        // Booleans are written as ints, 1 for true and 0 for false, and the reading side must
        // consume every field in exactly this order.
        dest.writeInt(if (toDisplay) 1 else 0)
        dest.writeInt(position)
        dest.writeSerializable(createdAt)
        dest.writeInt(durationInMillis)
        dest.writeInt(if (isMine) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranelorAttachment> = ParcelCreators(0)
    }
}
