@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// kotlinx-serialization-cbor's writers: the definite-length one counts each map's entries first,
// the indefinite-length one ends each map with a break byte. Both write into a ByteOutput.
package cborwriter

import kotlinx.serialization.cbor.Cbor
import kotlinx.serialization.cbor.CborEncoder
import kotlinx.serialization.cbor.internal.DefiniteLengthCborWriter
import kotlinx.serialization.cbor.internal.IndefiniteLengthCborWriter
import output.ByteOutput

typealias CborWriter = CborEncoder

fun DefiniteCborWriter(cbor: Cbor, output: ByteOutput): CborWriter = DefiniteLengthCborWriter(cbor, output.buffer)

fun IndefiniteCborWriter(cbor: Cbor, output: ByteOutput): CborWriter = IndefiniteLengthCborWriter(cbor, output.buffer)
