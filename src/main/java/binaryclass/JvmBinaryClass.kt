// kotlin-reflect's view of one compiled Kotlin class file.
package binaryclass

typealias JvmBinaryClass = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
