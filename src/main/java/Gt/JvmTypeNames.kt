// kotlin-reflect's JVM types under their shrunk names (Gt): k_2 a JVM type, j_2 a primitive one, i_2 an object type.
package Gt

typealias k_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

typealias j_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive

typealias i_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Object
