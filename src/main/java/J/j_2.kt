@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("LazyGridIntervalContentAlias")

// Foundation's LazyGridIntervalContent (the LazyGridScope a lazy grid's content fills) under its shrunk package (J).
package J

internal typealias j_2 = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
