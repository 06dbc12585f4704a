/*
 * One class chat thread as the thread list and the thread screen show it, and the "thread"
 * argument the thread screen is opened with. recipients are the thread's participants;
 * unreadCount and lastMessageReadAt drive the unread marker, translateMessages the translation of
 * its messages. ThreadUI(id, recipients) is a new, still empty thread.
 */
package com.branelor.chat.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Keep
@Parcelize
@TypeParceler<RecipientUI, RecipientUIParceler>
data class ThreadUI(
    val id: String = "",
    val recipients: List<RecipientUI> = emptyList(),
    val participantNames: String = "",
    val lastMessage: String? = null,
    val lastMessageDate: String? = null,
    val title: String? = null,
    val isRead: Boolean = true,
    val isPinned: Boolean = false,
    val unreadCount: Int = 0,
    val totalParticipants: Int = 0,
    val translateMessages: Boolean = false,
    val lastActivity: String? = null,
    val createdAt: String? = null,
    val isFlagged: Boolean = false,
    val messagesCount: Int = 0,
    val isClosed: Boolean = false,
    val threadType: String? = null,
    val attachmentCount: Int = 0,
    val lastMessageReadAt: Long? = null,
) : Parcelable {
    val hasUnreadMessages: Boolean
        get() = unreadCount > 0

    /** More than one other participant besides the current user. */
    val isGroupChat: Boolean
        get() = totalParticipants > 2
}

/** Writes a participant field by field, as the thread argument carries its recipients. */
object RecipientUIParceler : Parceler<RecipientUI> {
    override fun create(parcel: Parcel): RecipientUI = RecipientUI(
        userId = parcel.readString().orEmpty(),
        firstName = parcel.readString().orEmpty(),
        lastName = parcel.readString().orEmpty(),
        avatarUrl = parcel.readString().orEmpty(),
        email = parcel.readString().orEmpty(),
        role = parcel.readInt(),
        wards = parcel.readString().orEmpty(),
        placeHolderBackgroundColor = parcel.readInt(),
        placeHolderFontColor = parcel.readInt(),
        isSelected = parcel.readInt() != 0,
    )

    override fun RecipientUI.write(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatarUrl)
        parcel.writeString(email)
        parcel.writeInt(role)
        parcel.writeString(wards)
        parcel.writeInt(placeHolderBackgroundColor)
        parcel.writeInt(placeHolderFontColor)
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
