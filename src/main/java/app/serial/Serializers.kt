@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

/*
 * kotlinx.serialization internals under the names the merged task uses: the serializer of a Kotlin
 * object (DispatchingTask kind 7 builds its descriptor) and the hash of a descriptor (kind 4).
 */
package app.serial

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

typealias SurveyViewModel = kotlinx.serialization.internal.ObjectSerializer<*>

object EmitterFunction {
    /** A descriptor's hash: its name, its type parameters, and its elements' names and kinds. */
    @JvmStatic
    fun hashOf(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        for (element in descriptor.elementDescriptors) {
            result = 31 * result + element.serialName.hashCode()
            result = 31 * result + element.kind.hashCode()
        }
        return result
    }
}
