// kotlin-reflect's protobuf parser check under its shrunk holder name (Ot.c_2): b rejects a message missing required fields.
package Ot

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException

object c_2 {
    @JvmStatic
    fun b(message: MessageLite) {
        if (!message.isInitialized) {
            throw UninitializedMessageException(message).asInvalidProtocolBufferException().setUnfinishedMessage(message)
        }
    }
}
