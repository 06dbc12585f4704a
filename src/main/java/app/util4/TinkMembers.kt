/*
 * Tink members that TaggedHolder's keyset roles (kinds 9, 12, 13 ...) read under their own names:
 * the keyset protos' getters, the key bytes of SecretBytes and the stream of a binary keyset reader
 * (both private in Tink, reached by reflection).
 */
package app.util4

import bytes.ByteSeq
import com.google.crypto.tink.KeysetReader
import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.util.Bytes
import com.google.crypto.tink.util.SecretBytes
import java.io.InputStream

fun Keyset.keyCount(): Int = keyCount

fun Keyset.keyList(): List<Keyset.Key> = keyList

fun Keyset.primaryKeyId(): Int = primaryKeyId

fun Keyset.key(index: Int): Keyset.Key = getKey(index)

fun Keyset.Key.keyId(): Int = keyId

fun Keyset.Key.outputPrefixType(): OutputPrefixType = outputPrefixType

fun Keyset.Key.keyData(): KeyData = keyData

fun Keyset.Key.status(): KeyStatusType = status

fun KeyData.typeUrl(): String = typeUrl

fun KeyData.value(): ByteString = value

fun KeyData.materialType(): KeyData.KeyMaterialType = keyMaterialType

fun EncryptedKeyset.encryptedKeyset(): ByteString = encryptedKeyset

fun com.google.crypto.tink.internal.PrimitiveWrapper<*, *>.inputType(): Class<*> = inputPrimitiveClass

/** The key bytes, as a ByteSeq. */
val SecretBytes.content: ByteSeq
    get() = ByteSeq.copyOf(
        (SecretBytes::class.java.getDeclaredField("bytes").also { it.isAccessible = true }.get(this) as Bytes).toByteArray()
    )

/** The stream a binary keyset reader reads from. */
val KeysetReader.input: InputStream
    get() = javaClass.getDeclaredField("inputStream").also { it.isAccessible = true }.get(this) as InputStream

/** The primitive wrappers registered with Tink, by the primitive class they wrap into. */
@Suppress("UNCHECKED_CAST")
fun primitiveWrappers(): Map<Class<*>, com.google.crypto.tink.internal.PrimitiveWrapper<*, *>> {
    val registryRef = com.google.crypto.tink.internal.MutablePrimitiveRegistry::class.java.getDeclaredField("registry")
        .also { it.isAccessible = true }.get(com.google.crypto.tink.internal.MutablePrimitiveRegistry.globalInstance())
        as java.util.concurrent.atomic.AtomicReference<*>
    val registry = registryRef.get()!!
    return registry.javaClass.getDeclaredField("primitiveWrapperMap").also { it.isAccessible = true }.get(registry)
        as Map<Class<*>, com.google.crypto.tink.internal.PrimitiveWrapper<*, *>>
}

// Keys built from parameters, key bytes and ID requirement, through Tink's own key builders.

fun aesEaxKey(parameters: com.google.crypto.tink.aead.AesEaxParameters, keyBytes: SecretBytes, idRequirement: Int?) =
    com.google.crypto.tink.aead.AesEaxKey.builder().setParameters(parameters).setKeyBytes(keyBytes)
        .setIdRequirement(idRequirement).build()

fun aesGcmSivKey(parameters: com.google.crypto.tink.aead.AesGcmSivParameters, keyBytes: SecretBytes, idRequirement: Int?) =
    com.google.crypto.tink.aead.AesGcmSivKey.builder().setParameters(parameters).setKeyBytes(keyBytes)
        .setIdRequirement(idRequirement).build()

fun aesCmacKey(parameters: com.google.crypto.tink.mac.AesCmacParameters, keyBytes: SecretBytes, idRequirement: Int?) =
    com.google.crypto.tink.mac.AesCmacKey.builder().setParameters(parameters).setAesKeyBytes(keyBytes)
        .setIdRequirement(idRequirement).build()

fun hmacKey(parameters: com.google.crypto.tink.mac.HmacParameters, keyBytes: SecretBytes, idRequirement: Int?) =
    com.google.crypto.tink.mac.HmacKey.builder().setParameters(parameters).setKeyBytes(keyBytes)
        .setIdRequirement(idRequirement).build()
