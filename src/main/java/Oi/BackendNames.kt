// The CCT transport backend under shrunk names: c_2 holds the encoder (a) and the read timeout in ms (g); b_2 is
// one send's response: the HTTP status (a), a redirect URL or null (b) and the wait before the next request (c).
package Oi

import java.net.URL

class c_2(@JvmField val a: rs.D_2, @JvmField val g: Int)

class b_2(@JvmField val a: Int, @JvmField val b: URL?, @JvmField val c: Long)
