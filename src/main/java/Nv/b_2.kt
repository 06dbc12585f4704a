@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CollectionScrollPaddingAlias")

// The reorderable library's main-axis scroll padding (sh.calvin.reorderable CollectionScrollPadding) under its shrunk package (Nv).
package Nv

internal typealias b_2 = sh.calvin.reorderable.CollectionScrollPadding
