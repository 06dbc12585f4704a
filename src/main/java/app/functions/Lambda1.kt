package app.functions

/** Kotlin's one-argument function type under the name the first commit's Java lambdas implement (app.messages.ui.ColorSelectorLambda). */
interface Lambda1 : (Any?) -> Any?
