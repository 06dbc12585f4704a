// kotlin-reflect's built-in reflection types.
package builtins

typealias ReflectionTypes = kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
