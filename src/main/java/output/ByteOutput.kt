@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
// The growable byte buffer kotlinx-serialization-cbor's writers fill (its internal ByteArrayOutput).
package output

import kotlinx.serialization.cbor.internal.ByteArrayOutput

class ByteOutput(@JvmField val kind: Int) {
    @JvmField
    val buffer: ByteArrayOutput = ByteArrayOutput()

    /** The bytes written so far, exactly [size] of them. */
    val array: ByteArray get() = buffer.toByteArray()

    val size: Int get() = buffer.toByteArray().size
}
