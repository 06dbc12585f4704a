// A bound function reference under its shrunk name (app.messages.threadinfo.f1_2), by kind: 26 is a forms list's
// FormsViewModel::add, which app.forms2.FormsKt.FormList hands the page as its event sink.
package app.messages.threadinfo

import kotlin.jvm.internal.FunctionReferenceImpl

class f1_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            26 -> (boundReceiver as app.forms2.FormsViewModel).add(p0 as Any)
            else -> throw IllegalStateException("f1_2 has no body of kind $kind")
        }
        return Unit
    }
}
