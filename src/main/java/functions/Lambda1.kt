package functions

/** Kotlin's one-argument function type under the name app.messages.ui.CallbackAction calls its handler by. */
interface Lambda1 : (Any?) -> Any?
