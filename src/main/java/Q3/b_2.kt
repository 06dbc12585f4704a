// The descriptor builders handed to Fk.b_2.t under their shrunk name (Q3.b_2), by kind: kind 11 builds an enum
// entry's descriptor, which declares no elements.
package Q3

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class b_2(@JvmField val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) = Unit
}
