// Kotlin's KClass under its shrunk name (gt.d_2).
package gt

typealias d_2 = kotlin.reflect.KClass<*>
