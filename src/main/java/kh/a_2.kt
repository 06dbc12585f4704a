// Compose's TextOverflow under its shrunk holder name (kh.a_2): b compares two overflow values (equals-impl0); g is
// kotlinx.collections.immutable's toImmutableList, as the class stream's cards hand their pictures and files on.
package kh

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object a_2 {
    @JvmStatic
    fun b(first: Int, second: Int): Boolean = first == second

    @JvmStatic
    fun <T> g(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
}
