package functions

/** Kotlin's no-argument function type under the name app.messages.ui.CallbackAction implements and calls. */
interface Lambda0 : () -> Any?
