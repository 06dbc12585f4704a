package functions

/** Kotlin's two-argument function type under the name the merged Java lambdas implement (app.actions.BannerContentLambda). */
interface Function2 : (Any?, Any?) -> Any?
