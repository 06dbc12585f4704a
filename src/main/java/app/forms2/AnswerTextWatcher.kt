package app.forms2

/**
 * Sent by the forms page while its state holds no forms (first shown, or after a ward change); the view model pages
 * the forms in.
 */
object AnswerTextWatcher : FormEvent
