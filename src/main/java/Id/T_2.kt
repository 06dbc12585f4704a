// The chat message item's default one-argument handlers (Id.T_2), which the channel's message row passes where the
// caller gives none: kinds 26 and 27 ignore the event (the SDK's empty defaults).
package Id

class T_2(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            26, 27 -> Unit
            else -> throw IllegalStateException("T_2 kind $kind")
        }
    }
}
