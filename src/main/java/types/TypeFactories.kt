// The flexible-type deserializer kotlin-reflect uses for Java types.
package types

import kotlin.reflect.jvm.internal.impl.load.kotlin.JavaFlexibleTypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer

object TypeFactories {
    @JvmField
    val DEFAULT: FlexibleTypeDeserializer = JavaFlexibleTypeDeserializer.INSTANCE
}
