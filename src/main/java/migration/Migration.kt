/*
 * Base for a migration from startVersion to endVersion: migrate passes connection.B to the
 * subclass's doMigrate when the connection is a d4.a_2, and throws otherwise.
 */
package migration

abstract class Migration(
    @JvmField val startVersion: Int,
    @JvmField val endVersion: Int
) {

    fun migrate(connection: n4.a_2) {
        if (connection is d4.a_2) {
            doMigrate(connection.B)
        } else {
            throw Ks.h_2(
                "Migration functionality with a provided SQLiteDriver requires overriding the " +
                    "migrate(SQLiteConnection) function.",
                0
            )
        }
    }

    abstract fun doMigrate(connection: o4.a_2)
}
