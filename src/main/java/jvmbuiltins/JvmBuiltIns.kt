// kotlin-reflect's built-in types on the JVM.
package jvmbuiltins

typealias JvmBuiltIns = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
