// The chat SDK's web socket under its shrunk name (ep.c0_2): d, the listener each received frame goes to.
package ep

import okhttp3.WebSocket

class c0_2(@JvmField val d: Listener) {

    fun interface Listener {
        /** Handles one text frame of [socket] and answers what it made of it. */
        fun c(socket: WebSocket, frame: String): Any?
    }
}
