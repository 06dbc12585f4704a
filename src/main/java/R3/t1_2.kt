// Paging's PagingSource under its shrunk package (R3).
package R3

typealias t1_2<K, V> = androidx.paging.PagingSource<K, V>
