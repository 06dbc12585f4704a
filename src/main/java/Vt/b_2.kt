// kotlin-reflect's JVM primitive types under their shrunk name (Vt.b_2).
package Vt

typealias b_2 = kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
