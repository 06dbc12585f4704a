// kotlinx.serialization's enum descriptor, seen through its public SerialDescriptor, under its shrunk package (Uu):
// [e] its element names (the enum's entries), in order.
package Uu

import kotlinx.serialization.descriptors.SerialDescriptor

typealias p_2 = SerialDescriptor

val p_2.e: List<String>
    get() = List(elementsCount) { getElementName(it) }
