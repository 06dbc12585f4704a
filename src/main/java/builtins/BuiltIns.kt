// kotlin-reflect's built-in types of a module.
package builtins

typealias BuiltIns = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
