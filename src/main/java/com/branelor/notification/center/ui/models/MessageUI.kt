/*
 * Holds one chat thread's latest message for display; every field has a default, and group status
 * comes from the participant count.
 */
package com.branelor.notification.center.ui.models

import androidx.annotation.Keep

@Keep
data class MessageUI(
    val chatThreadId: String = "",
    val className: String = "",
    val classId: String = "",
    val content: String = "",
    val author: AuthorUI = AuthorUI(),
    val wards: List<WardUI> = emptyList(),
    val threadParticipants: List<ParticipantUI> = emptyList(),
    var seen: Boolean = false,
    val attachmentCount: Int = 0,
    val publishedAt: String = "",
    val unreadCount: String = "",
) {
    /**
     * True once the thread has more than two participants; for example, three participants give a
     * group.
     */
    val isGroup: Boolean
        get() = threadParticipants.size > MAX_INDIVIDUAL_CHAT_PARTICIPANTS

    /**
     * Three participants give 1, while two or fewer give zero or a negative number, which is when
     * isGroup is false.
     */
    fun extraParticipants(): Int = threadParticipants.size - MAX_INDIVIDUAL_CHAT_PARTICIPANTS

    companion object {
        const val MAX_INDIVIDUAL_CHAT_PARTICIPANTS = 2
    }
}
