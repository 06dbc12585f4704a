// androidx.paging's PagingSource.LoadParams under its shrunk name (R3.n1_2).
package R3

typealias n1_2<K> = androidx.paging.PagingSource.LoadParams<K>
