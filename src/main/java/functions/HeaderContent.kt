package functions

/** Kotlin's eight-argument function type under the name the merged Java lambdas call (app.actions.SyncedMessageAction). */
interface HeaderContent : (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
