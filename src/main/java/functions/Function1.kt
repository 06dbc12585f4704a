package functions

/** Kotlin's one-argument function type under the name the merged Java lambdas implement (app.actions.SliderValueLambda). */
interface Function1 : (Any?) -> Any?
