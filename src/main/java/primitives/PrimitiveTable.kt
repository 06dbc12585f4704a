/*
 * Builds Tink's primitive set from the keys collected in a builder's map (index to PrimaryEntry, in
 * keyset order), with the primary entry and the keyset's monitoring annotations.
 */
package primitives

import com.google.crypto.tink.internal.MonitoringAnnotations
import com.google.crypto.tink.internal.PrimitiveSet
import tinkcore.PrimaryEntry

@Suppress("UNCHECKED_CAST")
fun PrimitiveTable(entries: Map<*, *>, primary: PrimaryEntry?, annotations: MonitoringAnnotations, primitiveClass: Class<*>): PrimitiveSet<Any> {
    val builder = PrimitiveSet.newBuilder(primitiveClass as Class<Any>).setAnnotations(annotations)
    for (index in 0 until entries.size) {
        val entry = entries[index] as PrimaryEntry
        if (entry === primary) {
            builder.addPrimaryFullPrimitive(entry.primitive, entry.key, entry.protoKey)
        } else {
            builder.addFullPrimitive(entry.primitive, entry.key, entry.protoKey)
        }
    }
    return builder.build()
}
