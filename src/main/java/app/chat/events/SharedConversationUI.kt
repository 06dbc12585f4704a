package app.chat.events

/** A class (room) the viewed user shares with the current user, as the shared-rooms screen lists it. */
typealias SharedConversationUI = com.branelor.global.messages.ui.models.BranelorClassUI
