// Paging's LoadState.Error under the shrunk name the decompiled load-state checks use.
package R3

typealias S_2 = androidx.paging.LoadState.Error
