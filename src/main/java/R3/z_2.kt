// Paging's ItemSnapshotList (the items loaded so far, with the placeholders around them) under its shrunk name (R3.z_2).
package R3

typealias z_2 = androidx.paging.ItemSnapshotList<*>
