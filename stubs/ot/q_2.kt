// kotlin-reflect's JvmBuiltInsCustomizer under its shrunk name (ot.q_2), with its Java-analogue lookup (f).
package ot

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

typealias q_2 = JvmBuiltInsCustomizer

/**
 * The Java class a built-in Kotlin class maps to (java.util.ArrayList for a mutable list's
 * implementation), or null when it has none. The library keeps this lookup private.
 */
fun JvmBuiltInsCustomizer.f(descriptor: ClassDescriptor): ClassDescriptor? {
    val lookup = JvmBuiltInsCustomizer::class.java.getDeclaredMethod("getJavaAnalogue", ClassDescriptor::class.java)
    lookup.isAccessible = true
    return lookup.invoke(this, descriptor) as ClassDescriptor?
}
