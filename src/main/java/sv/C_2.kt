/*
 * okio's BufferedSink and BufferedSource under their shrunk names (sv.C_2, sv.D_2), as coil's cached response headers
 * are written and read (util.writeResponseHeaders / readResponseHeaders): g1 writes a decimal number, O a byte, n0 a
 * UTF-8 string; V reads one line of at most the given length.
 */
package sv

import okio.BufferedSink
import okio.BufferedSource

class C_2(@JvmField val sink: BufferedSink) {
    fun g1(value: Long) {
        sink.writeDecimalLong(value)
    }

    fun O(byte: Int) {
        sink.writeByte(byte)
    }

    fun n0(text: String) {
        sink.writeUtf8(text)
    }
}

class D_2(@JvmField val source: BufferedSource) {
    fun V(limit: Long): String = source.readUtf8LineStrict(limit)
}
