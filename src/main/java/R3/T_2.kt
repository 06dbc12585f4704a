// Paging's LoadState.Loading under the shrunk name the decompiled load-state checks use.
package R3

typealias T_2 = androidx.paging.LoadState.Loading
