package app.sync

/** One sync run: [execute] runs it and gives its result. */
class SyncRequest(private val run: suspend () -> Any?) {
    suspend fun execute(): Any? = run()
}

/** Runs a sync again, as the sync flow does after an error. */
class SyncWorker(private val sync: suspend () -> Any?) {
    suspend fun resync(): Any? = sync()
}
