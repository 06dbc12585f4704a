// Paging's CombinedLoadStates (the refresh, prepend and append states of a paged list) under its shrunk name (R3.z_2).
package R3

typealias z_2 = androidx.paging.CombinedLoadStates
