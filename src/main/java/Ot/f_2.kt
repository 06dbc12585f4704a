// kotlin-reflect's protobuf CodedInputStream under its shrunk name (Ot.f_2): f_2(stream) reads from a stream.
package Ot

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream
import java.io.InputStream

fun f_2(stream: InputStream): CodedInputStream = CodedInputStream.newInstance(stream)
