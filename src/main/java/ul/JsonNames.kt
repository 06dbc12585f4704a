// Firebase's JSON encoder under shrunk names: d_2 is the encoder's configuration (object encoders a, value encoders
// b, fallback c, ignore nulls d), e_2 the context that writes values to a writer (h) and ends the document (j);
// b is the writer.
package ul

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import java.io.Writer

class d_2(
    @JvmField val a: Map<Class<*>, ObjectEncoder<*>>,
    @JvmField val b: Map<Class<*>, ValueEncoder<*>>,
    @JvmField val c: ObjectEncoder<*>,
    @JvmField val d: Boolean
)

class e_2(
    writer: Writer,
    objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    fallback: ObjectEncoder<*>,
    ignoreNullValues: Boolean
) {
    @JvmField
    val b: Writer = writer

    private val encoder: DataEncoder

    init {
        val builder = JsonDataEncoderBuilder()
        @Suppress("UNCHECKED_CAST")
        for ((type, objectEncoder) in objectEncoders) {
            builder.registerEncoder(type as Class<Any>, objectEncoder as ObjectEncoder<Any>)
        }
        @Suppress("UNCHECKED_CAST")
        for ((type, valueEncoder) in valueEncoders) {
            builder.registerEncoder(type as Class<Any>, valueEncoder as ValueEncoder<Any>)
        }
        @Suppress("UNCHECKED_CAST")
        builder.registerFallbackEncoder(fallback as ObjectEncoder<Any>)
        encoder = builder.ignoreNullValues(ignoreNullValues).build()
    }

    fun h(value: Any?): e_2 {
        encoder.encode(value!!, b)
        return this
    }

    fun j() {
        b.flush()
    }
}
