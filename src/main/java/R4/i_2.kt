// WorkManager's constraint trackers under their shrunk name (R4.i_2).
package R4

typealias i_2 = androidx.work.impl.constraints.trackers.Trackers
