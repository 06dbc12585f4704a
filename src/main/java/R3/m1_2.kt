// androidx.paging's LoadParams.Refresh under its shrunk name (R3.m1_2): (re)load around the key.
package R3

typealias m1_2<K> = androidx.paging.PagingSource.LoadParams.Refresh<K>
