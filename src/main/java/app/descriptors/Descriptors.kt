@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

/*
 * kotlinx.serialization's descriptors under the names the merged task uses: a descriptor, the
 * library's implementation of one (DispatchingTask kind 4 hashes it), the object kind and the
 * builder of a descriptor (kind 7 builds an object serializer's).
 */
package app.descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object DescriptorKinds {
    @JvmField
    val objectKind: SerialKind = StructureKind.OBJECT
}

object ComposerLifecycle {
    /** The descriptor [serialName] of [kind] over [typeParameters]; [builder] (a ClassSerialDescriptorBuilder.() -> Unit) adds its annotations and elements. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun build(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: Any): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder as ClassSerialDescriptorBuilder.() -> Unit)
}
