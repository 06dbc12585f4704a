@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// androidx.collection's MutableScatterMap under its shrunk package (w).
package w

internal typealias W = androidx.collection.MutableScatterMap<Any, Any>
