// kotlin-reflect's protobuf ExtensionRegistryLite under its shrunk name (Ot.h_2): h_2() is a new, empty registry.
package Ot

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

fun h_2(): ExtensionRegistryLite = ExtensionRegistryLite.newInstance()
