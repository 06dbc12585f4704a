package app.forms2

/**
 * Sent by the forms page while its state holds no forms (first shown, or after a ward change; the first commit's
 * NullValueNotifier). ParentSelectionViewModel subscribes no handler to it: the forms' pager that answers it is a
 * branch of the left-out school2/MessageStateLambda.kt (kind 12, over a FormsParentViewModel held nowhere).
 */
object AnswerTextWatcher : FormEvent
