/*
 * The signed-in chat user, as the new-message screen's reducer tests it (ChatStateReducer): staff, with how many
 * students (classes) they have. The screen's handlers name it com.branelor.global.messages.provider.domain.models.ChatUser,
 * which is this one.
 */
package app.messages.provider.models

interface ChatUser {
    /** A staff member (chat.model.Staff). */
    interface Staff : ChatUser {
        val studentCount: Int
    }
}
