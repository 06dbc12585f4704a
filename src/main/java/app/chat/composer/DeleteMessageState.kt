package app.chat.composer

/** The message thread's delete-confirmation state: Visible while the dialog asks about one message. */
sealed interface DeleteMessageState
