/*
 * Function object that ignores its argument and always returns null.
 */
package app.ui.compose

object NullLambda : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return null
    }
}
