/*
 * A one-argument function object that ignores its input and returns null.
 */
package app.chat.thread

class NoOpLambda : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = null
}
