// androidx.collection's MutableScatterSet under its shrunk package (w).
package w

typealias X = androidx.collection.MutableScatterSet<Any?>
