@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// kotlinx.serialization's PluginGeneratedSerialDescriptor (the descriptor of a generated serializer) under its shrunk package (Uu).
package Uu

internal typealias N_2 = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
