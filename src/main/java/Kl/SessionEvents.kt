// Firebase sessions' event and its JSON encoding under their shrunk names: N_2 is a session event, O_2.b the
// encoder that writes one as JSON (h).
package Kl

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

typealias N_2 = Any

object O_2 {
    @JvmField
    val b: SessionEventEncoder = SessionEventEncoder(JsonDataEncoderBuilder().ignoreNullValues(true).build())
}

class SessionEventEncoder(private val encoder: DataEncoder) {
    fun h(event: Any): String = encoder.encode(event)
}
