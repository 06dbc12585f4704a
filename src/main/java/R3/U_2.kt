// Paging's LoadState.NotLoading under the shrunk name the decompiled load-state checks use.
package R3

typealias U_2 = androidx.paging.LoadState.NotLoading
