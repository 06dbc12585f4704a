// kotlin-reflect's JVM primitive types, looked up by name ("int", "boolean" ...).
package jvm

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

object JvmPrimitive {
    @JvmStatic
    fun forName(name: String): JvmPrimitiveType = JvmPrimitiveType.get(name)
}
