// The defaults kotlin-reflect's deserialization components are built with on the JVM.
package deserialization

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.EnumEntriesDeserializationSupport
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.JvmEnumEntriesDeserializationSupport

object DeserializationDefaults {
    @JvmField
    val CONFIGURATION: DeserializationConfiguration = DeserializationConfiguration.Default.INSTANCE

    /** Whether enum entries are synthesized is read from the class files, as on the JVM. */
    @JvmField
    val FALLBACK: EnumEntriesDeserializationSupport = JvmEnumEntriesDeserializationSupport.INSTANCE
}
