package dbconfig

/** What a connection pool needs to open its connections: the database configuration and locking flags. */
interface SqlConnectionConfig {
    val configuration: Any

    /** No thread lock at all (the caller serialises access). */
    val lockingDisabled: Boolean

    /** No file lock across processes. */
    val fileLockingDisabled: Boolean

    /** True once the first connection has configured the database (journal mode, schema, callbacks). */
    val isConfigured: Boolean

    /** True while that first configuration runs; opening another connection then is a recursion. */
    var isConfiguring: Boolean

    /** The journal mode the database was configured with. */
    val journalMode: androidx.room.RoomDatabase.JournalMode

    /** Configures the database on its first connection: journal mode, schema creation or migration, open callbacks. */
    fun configureDatabase(connection: androidx.sqlite.SQLiteConnection)

    /** Sets how long a connection waits for a locked database. */
    fun configureBusyTimeout(connection: androidx.sqlite.SQLiteConnection)

    /** Runs the open callbacks for a further connection. */
    fun onOpen(connection: androidx.sqlite.SQLiteConnection)
}
