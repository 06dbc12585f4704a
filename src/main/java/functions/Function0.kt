package functions

/** Kotlin's no-argument function type under the name the merged Java lambdas implement (app.actions.ActionThunk). */
interface Function0 : () -> Any?
