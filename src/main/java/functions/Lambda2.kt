package functions

/** Kotlin's two-argument function type under the name the merged Java lambdas of app/messages/ui implement (DelayedLoadInvoker). */
interface Lambda2 : (Any?, Any?) -> Any?
