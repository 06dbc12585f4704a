// The reorderable library's item scope (sh.calvin.reorderable; the object is its internal
// ReorderableCollectionItemScopeImpl) under its shrunk package (Nv).
package Nv

typealias k_2 = sh.calvin.reorderable.ReorderableCollectionItemScope
