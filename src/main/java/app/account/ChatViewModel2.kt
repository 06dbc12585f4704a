package app.account

/** Asks the language screen to show the list of languages again. */
object ChatViewModel2 : ItemActionEvent
