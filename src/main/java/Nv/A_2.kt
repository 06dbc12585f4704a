@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// The reorderable library's item info (sh.calvin.reorderable LazyCollectionItemInfo) under its shrunk package (Nv).
package Nv

internal typealias A_2 = sh.calvin.reorderable.LazyCollectionItemInfo<*>
