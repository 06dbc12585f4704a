package attachmentsui

/** Receives the link a link dialog collected, as the text the user typed. */
typealias LinkAddedListener = (String) -> Unit
