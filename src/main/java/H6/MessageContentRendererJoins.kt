/*
 * The names MessageContentRenderer kind 3 (a sheet over a state, with close and retry) reads under the shrunk package H6:
 * w_2 the state it shows and c_2.a its header slot. No file constructs kind 3 and no file holds them: w_2 has no
 * members and the header fails when composed.
 */
package H6

import app.chat.ui2.RendererSlotWithoutBody

interface w_2

object c_2 {
    @JvmField
    val a: Any = RendererSlotWithoutBody("H6.c_2.a", 0)
}
