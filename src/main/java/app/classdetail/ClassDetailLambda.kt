/*
 * One of the app's merged one-argument lambdas: kind picks the body, first and second are what the
 * call site captured. Kind 3 is a search field's keyboard search action (first the query callback,
 * second the field's text): the action hands the text to the callback.
 */
package app.classdetail

class ClassDetailLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> (first as Function1<Any?, Any?>?)?.invoke(second)
            else -> throw IllegalStateException("ClassDetailLambda kind $kind has no body")
        }
    }
}
