/*
 * Shared function that ignores its argument and always returns null.
 */
package ui.userlist

object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
