/*
 * The chat SDK's disconnect causes under their shrunk names (zo): a_2 the connection was
 * released, b_2 an unrecoverable error, c_2 no network, d_2 an error the socket recovers from,
 * e_2 no web socket. The causes without data are single instances ([b]).
 */
package zo

import io.getstream.result.Error
import ku.f_2

class a_2 private constructor() : f_2() {
    companion object {
        @JvmField
        val b = a_2()
    }
}

class b_2(@JvmField val a: Error) : f_2()

class c_2 private constructor() : f_2() {
    companion object {
        @JvmField
        val b = c_2()
    }
}

class d_2(@JvmField val a: Error) : f_2()

class e_2 private constructor() : f_2() {
    companion object {
        @JvmField
        val b = e_2()
    }
}
