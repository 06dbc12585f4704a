// androidx.collection's LruCache under its shrunk package (w).
package w

typealias D_2 = androidx.collection.LruCache<Any, Any>
