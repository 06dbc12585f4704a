// Compose foundation's LazyItemScope under its shrunk name (lazy.a_2).
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
