@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose runtime's MutableVector under its shrunk package (g0); e_2(content) starts an empty one over content.
package g0

import androidx.compose.runtime.collection.MutableVector

typealias e_2<T> = MutableVector<T>

/** An empty vector that fills [content] first (its capacity until it grows). */
fun <T> e_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
