// kotlinx.serialization's buildSerialDescriptor under the shrunk holder (Fk.b_2) app.attachments.list.DeferredTask calls
// as [t]: a descriptor of [serialName] and [kind] over [typeParameters], its elements declared by [builder].
package Fk

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object b_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun t(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}
