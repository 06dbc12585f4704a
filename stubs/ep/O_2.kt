/*
 * The chat SDK's socket connection states under their shrunk names (ep): O_2 a state, M_2 a
 * disconnected state: G_2 by request, K_2 stopped, J_2 no network, L_2 the web socket event was
 * lost (single instances, [a]), H_2 temporarily and I_2 permanently, each with its error.
 */
package ep

import io.getstream.result.Error

sealed class O_2

sealed class M_2 : O_2()

object G_2 : M_2() {
    @JvmStatic
    val a: G_2 get() = this
}

object K_2 : M_2() {
    @JvmStatic
    val a: K_2 get() = this
}

object J_2 : M_2() {
    @JvmStatic
    val a: J_2 get() = this
}

object L_2 : M_2() {
    @JvmStatic
    val a: L_2 get() = this
}

class H_2(@JvmField val a: Error) : M_2()

class I_2(@JvmField val a: Error) : M_2()
