// Tink's keyset reading and primitive pieces.
package tinkcore

import com.google.crypto.tink.Key
import com.google.crypto.tink.Registry
import com.google.crypto.tink.internal.MutablePrimitiveRegistry
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.KeysetInfo
import com.google.crypto.tink.shaded.protobuf.ByteString

/** One key of a primitive set being built: its primitive, parsed key and proto key. */
class PrimaryEntry(@JvmField val primitive: Any, @JvmField val key: Key, @JvmField val protoKey: Keyset.Key)

typealias PrimitiveWrapping = com.google.crypto.tink.internal.PrimitiveWrapper<Any, Any>

/** One parsed key of a keyset. */
class KeyEntry(@JvmField val key: Key)

/** Tink's registries of key managers (legacy primitives) and primitive constructors. */
object KeyRegistry {
    @JvmStatic
    fun legacyPrimitive(typeUrl: String, value: ByteString, primitiveClass: Class<*>): Any? =
        @Suppress("DEPRECATION") Registry.getPrimitive(typeUrl, value, primitiveClass)

    @JvmStatic
    fun fullPrimitive(key: Key, primitiveClass: Class<*>): Any? =
        MutablePrimitiveRegistry.globalInstance().getPrimitive(key, primitiveClass)
}

/** The description of a keyset without key material (Tink's package-private Util.getKeysetInfo). */
object KeysetInfos {
    @JvmStatic
    fun infoOf(keyset: Keyset): KeysetInfo =
        Class.forName("com.google.crypto.tink.Util").getDeclaredMethod("getKeysetInfo", Keyset::class.java)
            .also { it.isAccessible = true }.invoke(null, keyset) as KeysetInfo
}
