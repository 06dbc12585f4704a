package app.chat.thread

/** A participant of a class, as the participant class selector lists and selects it. */
typealias UserProfileUI = com.branelor.chat.ui.models.RecipientUI
