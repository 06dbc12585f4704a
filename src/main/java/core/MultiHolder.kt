/*
 * A holder of four slots shared by two builders: Tink's primitive set builder (data: index to
 * PrimaryEntry, type: the primitive class, tag: the monitoring annotations, primary: the primary
 * entry) and an analytics identity store (type: its read-write lock, data: the current Identity).
 */
package core

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import java.security.GeneralSecurityException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write
import tinkcore.PrimaryEntry

class MultiHolder {
    @JvmField
    var dataSlot: Any? = null

    @JvmField
    var typeSlot: Any? = null

    @JvmField
    var tagSlot: Any? = null

    @JvmField
    var primarySlot: Any? = null

    /** Adds an ENABLED key with its primitive (the full one, else the legacy one). */
    @Suppress("UNCHECKED_CAST")
    fun addEntry(fullPrimitive: Any?, legacyPrimitive: Any?, protoKey: Keyset.Key, asPrimary: Boolean) {
        val entries = dataSlot as MutableMap<Any?, Any?>? ?: throw IllegalStateException("addPrimitive cannot be called after build")
        val primitive = fullPrimitive ?: legacyPrimitive
            ?: throw GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set")
        if (protoKey.status != KeyStatusType.ENABLED) {
            throw GeneralSecurityException("only ENABLED key is allowed")
        }
        val serialization = ProtoKeySerialization.create(
            protoKey.keyData.typeUrl,
            protoKey.keyData.value,
            protoKey.keyData.keyMaterialType,
            protoKey.outputPrefixType,
            if (protoKey.outputPrefixType == OutputPrefixType.RAW) null else protoKey.keyId,
        )
        val key = MutableSerializationRegistry.globalInstance().parseKeyWithLegacyFallback(serialization, InsecureSecretKeyAccess.get())
        val entry = PrimaryEntry(primitive, key, protoKey)
        entries[entries.size] = entry
        if (asPrimary) {
            if (primarySlot != null) {
                throw IllegalStateException("you cannot set two primary primitives")
            }
            primarySlot = entry
        }
    }

    /** Replaces the stored identity under the store's write lock. */
    fun update(identity: Any?) {
        (typeSlot as ReentrantReadWriteLock).write {
            dataSlot = identity
        }
    }
}
