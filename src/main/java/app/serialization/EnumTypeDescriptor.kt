@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
/*
 * kotlinx.serialization's descriptor of an enum (EnumDescriptor, a PluginGeneratedSerialDescriptor) under the
 * names DispatchingAction (kind 21) builds it by, and the enum serializer whose values it names.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** A generated descriptor that its elements are added to one by one. */
class GeneratedDescriptor private constructor(
    private val descriptor: PluginGeneratedSerialDescriptor,
) : SerialDescriptor by descriptor {

    fun addElement(name: String, isOptional: Boolean) = descriptor.addElement(name, isOptional)

    internal companion object {
        fun enum(name: String, elementsCount: Int) = GeneratedDescriptor(EnumDescriptor(name, elementsCount))
    }
}

/** The descriptor of the enum [name] with [elementsCount] values, its names not added yet. */
fun EnumTypeDescriptor(name: String, elementsCount: Int): GeneratedDescriptor =
    GeneratedDescriptor.enum(name, elementsCount)

/** An enum's serializer, holding the enum's values in declaration order. */
class EnumTypeSerializer(val values: Array<out Enum<*>>)
