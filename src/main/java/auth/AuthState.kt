/*
 * Keeps the sign-in SDK's four token fields and converts them with a hand-written serializer.
 * Serialization writes each field at its fixed element index through a nullable wrapper.
 * Deserialization loops over whatever indices the decoder reports until it signals the end, so
 * fields may arrive in any order and missing ones stay null.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
/*
 * The sign-in SDK's token state as TokenManager keeps it: RemoteDataSource (kind 18) holds it in
 * memory and stores it CBOR-encoded, as hex, in the app's TokenStorage.
 */
package auth

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** [accessTokenExpirationTime] is in epoch milliseconds; null when the server gave no lifetime. */
data class AuthState(
    val accessToken: String? = null,
    val accessTokenExpirationTime: Long? = null,
    val idToken: String? = null,
    val refreshToken: String? = null,
) {
    companion object {
        /**
         * Callers reach the serializer through AuthState.serializer(), which returns the single
         * stateless object below.
         */
        fun serializer(): KSerializer<AuthState> = AuthStateSerializer
    }
}

/** Writes the four fields by name, in declaration order; absent fields read back as null. */
private object AuthStateSerializer : KSerializer<AuthState> {
    /**
     * Nullable wrappers let each element carry null as well as a value.
     */
    private val text = String.serializer().nullable
    private val time = Long.serializer().nullable

    /**
     * Element order sets the indices 0 to 3 that serialize and deserialize hard-code; inserting or
     * reordering an element here shifts them and misreads stored data.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("auth.AuthState") {
        element("accessToken", text.descriptor, isOptional = true)
        element("accessTokenExpirationTime", time.descriptor, isOptional = true)
        element("idToken", text.descriptor, isOptional = true)
        element("refreshToken", text.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: AuthState) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, text, value.accessToken)
            encodeNullableSerializableElement(descriptor, 1, time, value.accessTokenExpirationTime)
            encodeNullableSerializableElement(descriptor, 2, text, value.idToken)
            encodeNullableSerializableElement(descriptor, 3, text, value.refreshToken)
        }
    }

    /**
     * The state is built only after the whole structure is read, so a failure midway yields no
     * partial AuthState.
     */
    override fun deserialize(decoder: Decoder): AuthState = decoder.decodeStructure(descriptor) {
        var accessToken: String? = null
        var expiration: Long? = null
        var idToken: String? = null
        var refreshToken: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> accessToken = decodeNullableSerializableElement(descriptor, 0, text)
                1 -> expiration = decodeNullableSerializableElement(descriptor, 1, time)
                2 -> idToken = decodeNullableSerializableElement(descriptor, 2, text)
                3 -> refreshToken = decodeNullableSerializableElement(descriptor, 3, text)
                // DECODE_DONE ends the loop once the decoder has no more elements; a field met
                // twice keeps its last value.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        AuthState(accessToken, expiration, idToken, refreshToken)
    }
}
