// Default lambdas shared by list builders: nullContentType gives every item no content type (LazyListScope's default).
package app.defaults

object DefaultLambdas {
    val nullContentType: (Any?) -> Any? = { null }
}
