// Kotlin's two-argument function type under the name app.ui.theme.ContentLambda implements (functions.BinaryFunction).
package functions

typealias BinaryFunction<P1, P2, R> = (P1, P2) -> R
