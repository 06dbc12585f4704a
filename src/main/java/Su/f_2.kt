@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// kotlinx.serialization's SerialDescriptorImpl (a descriptor built by buildSerialDescriptor) under its shrunk package (Su).
package Su

internal typealias f_2 = kotlinx.serialization.descriptors.SerialDescriptorImpl
