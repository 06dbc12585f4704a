// kotlinx.coroutines' CoroutineScope under its shrunk name (Au.F_2), the receiver of the suspend blocks that launch on it.
package Au

typealias F_2 = kotlinx.coroutines.CoroutineScope
