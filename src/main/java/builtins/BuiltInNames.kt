// kotlin-reflect's built-in type names and kinds.
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

typealias ReflectionTypes = kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes

object BuiltInNames {
    @JvmField
    val KOTLIN_REFLECT = StandardNames.KOTLIN_REFLECT_FQ_NAME
}
