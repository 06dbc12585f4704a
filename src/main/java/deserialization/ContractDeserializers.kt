/*
 * kotlin-reflect's contract deserializer, with the default one the merged code uses (it reads no
 * contracts). The library keeps it on a companion that shares its name with the nested class, so it
 * is read by reflection.
 */
package deserialization

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ContractDeserializer

object ContractDeserializers {
    @JvmField
    val DEFAULT: ContractDeserializer = ContractDeserializer::class.java.getField("Companion").get(null).let { companion ->
        companion.javaClass.getMethod("getDEFAULT").invoke(companion) as ContractDeserializer
    }
}
