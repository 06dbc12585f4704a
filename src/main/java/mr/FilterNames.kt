/*
 * The message list's filter and its order under shrunk names (mr), as overview.CallbackLambda kind 2 takes them:
 * d_2 the filter a message list is queried with, c_2 comparators merged under one name ([kind] picks the body; kind 1's
 * body no caller shows, it has none here).
 */
package mr

typealias d_2 = io.getstream.chat.android.models.FilterObject

class c_2(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = throw IllegalStateException("mr.c_2 has no body of kind $kind")
}
