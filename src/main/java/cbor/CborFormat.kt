// kotlinx-serialization-cbor's format: Default is the library's default Cbor instance.
package cbor

import kotlinx.serialization.cbor.Cbor

object CborFormat {
    @JvmField
    val Default: Cbor = Cbor
}
