package p

/** Follows a background sync: told when its error state changes, and asked whether an error is reported. */
interface SyncLifecycleCallbacks {
    fun onStateChanged(state: ErrorState, value: Boolean)

    fun shouldReport(state: ErrorState): Boolean
}
