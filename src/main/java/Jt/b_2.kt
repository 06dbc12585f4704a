// kotlin-reflect's BuiltInsProtoBuf under its shrunk name (Jt.b_2): a registers its extensions.
package Jt

import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

object b_2 {
    @JvmStatic
    fun a(registry: ExtensionRegistryLite) {
        BuiltInsProtoBuf.registerAllExtensions(registry)
    }
}
