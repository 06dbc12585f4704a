/*
 * Compose's snapshot calls that the merged code makes around reads that must not be observed. The
 * runtime keeps the non-observable pair for its own inline functions, so they are called by
 * reflection.
 */
package snapshots

import androidx.compose.runtime.snapshots.Snapshot

object Snapshots {

    private val companion = Snapshot.Companion

    fun current(): Snapshot = Snapshot.current

    fun makeCurrentNonObservable(snapshot: Snapshot?): Snapshot? =
        companion.javaClass.getMethod("makeCurrentNonObservable", Snapshot::class.java)
            .invoke(companion, snapshot) as Snapshot?

    fun restoreNonObservable(snapshot: Snapshot?, nonObservable: Snapshot?, observer: Function1<Any?, Any?>?) {
        companion.javaClass.getMethod(
            "restoreNonObservable", Snapshot::class.java, Snapshot::class.java, Function1::class.java
        ).invoke(companion, snapshot, nonObservable, observer)
    }
}
