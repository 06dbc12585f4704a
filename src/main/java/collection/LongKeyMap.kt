// A map from long keys to values (the pointer states by pointer id).
package collection

typealias LongKeyMap = androidx.collection.LongSparseArray<Any?>
