package runtime

import androidx.compose.runtime.snapshots.Snapshot

object Effects {
    /** Makes pending snapshot writes visible before a derived state is created over them. */
    @JvmStatic
    fun prepareDerivedState() {
        Snapshot.sendApplyNotifications()
    }
}
