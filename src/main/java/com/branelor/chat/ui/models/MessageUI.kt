/*
 * One message of a class chat thread as the thread screen shows it. status is the send state (2 is
 * a failed send that can be retried); contentTranslation and translationLanguage hold the translated
 * text, shown while isTranslated is set. MessageUI() is an empty placeholder.
 */
package com.branelor.chat.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import com.branelor.attachments.ui.models.AttachmentUI
import translation.MessageType

@Keep
@Parcelize
@TypeParceler<RecipientUI, RecipientUIParceler>
data class MessageUI(
    val id: String = "",
    val deliveryId: String = "",
    val chatThreadId: String = "",
    val content: String = "",
    var contentTranslation: String = "",
    val translationLanguage: String = "",
    val status: Int = 0,
    val createdAt: String = "",
    val createdBy: RecipientUI = RecipientUI(),
    val association: AssociationUI? = null,
    val attachments: List<AttachmentUI> = emptyList(),
    val isFlagged: Boolean = false,
    val hasTranslation: Boolean = false,
    val isTranslated: Boolean = false,
    val flagDetails: FlagDetailsUI = FlagDetailsUI(),
    val messageType: MessageType = MessageType.MESSAGE_TYPE_DEFAULT,
    val markAsRead: Boolean = false,
    val visibility: String = "",
) : Parcelable {
    /** Set on the shown row once a translation of it arrived (MessageEventHandler); the row then shows contentTranslation. */
    @IgnoredOnParcel
    var translated: Boolean = false
}
