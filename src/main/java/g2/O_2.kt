/*
 * A data store's state holder (shrunk to g2.O_2): [h] holds the current state (Z_2 once closed); e reads the store
 * again through [reload], forced or not.
 */
package g2

class O_2(private val reload: (Boolean) -> Unit) {
    @JvmField
    val h = State()

    class State {
        @Volatile
        @JvmField
        var current: Any? = null

        fun b(): Any? = current
    }

    companion object {
        @JvmStatic
        fun e(store: O_2, force: Boolean) = store.reload(force)
    }
}
