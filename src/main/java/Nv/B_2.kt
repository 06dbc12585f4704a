// The reorderable library's collection state (sh.calvin.reorderable ReorderableLazyCollectionState) under its shrunk package (Nv).
package Nv

typealias B_2 = sh.calvin.reorderable.ReorderableLazyCollectionState<*>
