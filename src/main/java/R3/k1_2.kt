// androidx.paging's LoadParams.Append under its shrunk name (R3.k1_2): load after the key.
package R3

typealias k1_2<K> = androidx.paging.PagingSource.LoadParams.Append<K>
