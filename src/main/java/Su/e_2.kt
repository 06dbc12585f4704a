// kotlinx.serialization's SerialDescriptor under its shrunk package (Su).
package Su

typealias e_2 = kotlinx.serialization.descriptors.SerialDescriptor
