/*
 * The signed-in chat user as the new-message screen's handlers (app.messages.contacts) test it: staff, with how many
 * students (classes) they have; and the role the screen's contacts are paged by.
 */
package com.branelor.global.messages.provider.domain.models

interface ChatUser : app.messages.provider.models.ChatUser {
    /** A staff member (chat.model.Staff). */
    interface Staff : ChatUser, app.messages.provider.models.ChatUser.Staff
}

/** The role whose contacts the screen lists (NoFilter: everyone the user may message). */
enum class ChatUserRole {
    Student,
    Guardian,
    Staff,
    NoFilter,
}
