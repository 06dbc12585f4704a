@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// kotlinx.serialization's ObjectSerializer (the serializer of an object declaration) under its shrunk package (Uu).
package Uu

internal typealias K_2 = kotlinx.serialization.internal.ObjectSerializer<*>
