/*
 * A Runnable that hands [argument] on for its [owner]; [kind] says which hand-off. Kind 8 is
 * RemoteDataSource.postRunnable's: the event goes to the listener the source keeps beside its
 * handler (secondary), on the handler's thread.
 */
package tasks

class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val argument: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // The slot is read through its getter, so this class does not depend on RemoteDataSource.
            8 -> (owner.javaClass.getMethod("getSecondary").invoke(owner) as? (Any?) -> Any?)?.invoke(argument)
            else -> (owner as? (Any?) -> Any?)?.invoke(argument)
        }
    }
}
