// Kotlin's KFunction under its shrunk name (gt.g_2), as a bound method reference is held.
package gt

typealias g_2 = kotlin.reflect.KFunction<*>
