// Paging's PagingDataAdapter under the shrunk name the decompiled data observers use.
package R3

typealias Y0_2<T, VH> = androidx.paging.PagingDataAdapter<T, VH>
