// The chat client's socket listener under its shrunk name (Lq.c_2): it is handed each connection event; [a] hands one over.
package Lq

fun interface c_2 {
    fun onEvent(event: Eo.s_2)

    companion object {
        @JvmStatic
        fun a(listener: c_2, event: Eo.s_2) = listener.onEvent(event)
    }
}
