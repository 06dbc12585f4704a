// Compose foundation's LazyListScope under the name the list builders use.
package app.lazylist

typealias ItemListScope = androidx.compose.foundation.lazy.LazyListScope
