package idstore

import callbacks.ReadCallback
import deserialization.ValueDeserializer
import serialization.ValueSerializer
import java.util.UUID

/** Keeps the anonymous id that tells this install apart when no user is signed in. */
interface AnonymousIdStore {
    fun saveAnonymousId(data: UUID, serializer: ValueSerializer)

    fun readAnonymousId(callback: ReadCallback, deserializer: ValueDeserializer)
}
