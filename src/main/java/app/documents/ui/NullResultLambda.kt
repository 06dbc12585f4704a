/*
 * Returns null for any argument, so it can be used as a constant lambda.
 */
package app.documents.ui

object NullResultLambda : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = null
}
