// The protobuf extension registries the merged reflection code uses.
package registries

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

object Registries {
    @JvmField
    val EMPTY: ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
}
