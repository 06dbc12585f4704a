package notificationui

/** One school notification as the list shows it: its text and its date in the user's language. */
data class ClassDate(val message: String, val date: String)
