// okio's ByteString and BufferedSink under their shrunk names (sv.l_2, sv.j_2): d is a byte string's size, u0 writes
// one to the sink.
package sv

import okio.BufferedSink
import okio.ByteString

typealias l_2 = ByteString

typealias j_2 = BufferedSink

fun ByteString.d(): Long = size.toLong()

fun BufferedSink.u0(byteString: ByteString): BufferedSink = write(byteString)
