// Paging's PagingState (the loaded pages a PagingSource's refresh key is worked out from) under its shrunk package (R3).
package R3

typealias u1_2<K, V> = androidx.paging.PagingState<K, V>
