// androidx.paging's LoadParams.Prepend under its shrunk name (R3.l1_2): load the page ending at the key.
package R3

typealias l1_2<K> = androidx.paging.PagingSource.LoadParams.Prepend<K>
