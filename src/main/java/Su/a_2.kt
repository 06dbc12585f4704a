// kotlinx.serialization's ClassSerialDescriptorBuilder under its shrunk package (Su).
package Su

typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
