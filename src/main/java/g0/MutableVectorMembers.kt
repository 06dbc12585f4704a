// Compose runtime's MutableVector members under their shrunk names (g0.e_2): d inserts a list at an index, m removes at an index, D is the size.
package g0

fun <T> e_2<T>.d(index: Int, elements: List<T>): Boolean = addAll(index, elements)

fun <T> e_2<T>.m(index: Int): T = removeAt(index)

val e_2<*>.D: Int get() = size
