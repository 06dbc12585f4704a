// kotlin-reflect's mapping of a Kotlin type to its JVM type (mapToJvmType), on the shrunk holder i2.b_2 as G.
package i2

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

fun b_2.G(type: KotlinType): JvmType = MethodSignatureMappingKt.mapToJvmType(type)
