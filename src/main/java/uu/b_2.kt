// Kotlin's AbstractCollection under its shrunk name (uu.b_2).
package uu

typealias b_2 = kotlin.collections.AbstractCollection<*>
