// Stand-in for the chat SDK's media gallery default callbacks that take one value and do nothing (shrunk to Ap.a_2):
// kind 21 the footer's trailing button, kind 22 the share confirmation, when the caller gives none.
package Ap

class a_2(@JvmField val kind: Int) : bt.l_2<Any?, Any?> {
    override fun invoke(value: Any?): Any? = Unit
}
