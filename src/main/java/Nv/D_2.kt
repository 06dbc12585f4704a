@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// The reorderable library's scroll direction (sh.calvin.reorderable Scroller.Direction) under its shrunk package (Nv).
package Nv

internal typealias D_2 = sh.calvin.reorderable.Scroller.Direction
