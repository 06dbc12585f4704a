/*
 * Sets one boolean column on the rows matching targetId, run on the connection passed to invoke.
 * Selector 0 writes chats.show_translate_banner where chatThreadId matches, and any other selector
 * writes MessageEntity.flagged where backendId matches. The constructor's boolean is stored as 1
 * or 0. The statement is closed in a finally block even when binding or stepping throws.
 */
package app.callbacks2

import androidx.sqlite.SQLiteConnection as SqlConnection
import androidx.sqlite.SQLiteStatement as SqlStatement

class UpdateFlagQuery(
    private val targetId: String,
    private val selector: Int,
    private val flagged: Boolean,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> {
                val _tmpShowTranslateBanner: Int = if (flagged) 1 else 0
                val _conn: SqlConnection = p1 as SqlConnection
                val _sql: String =
                    "UPDATE chats set show_translate_banner = ? " + "where chatThreadId = ?"
                val _stmt: SqlStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, _tmpShowTranslateBanner.toLong())
                    _argIndex = 2
                    _stmt.bindText(_argIndex, targetId)
                    // A single step runs the update. Its return value is not read and no
                    // changed-row count is returned, so a targetId that matches no row leaves the
                    // table unchanged without any error.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            else -> {
            val _tmpFlagged: Int = if (flagged) 1 else 0
        val _conn: SqlConnection = p1 as SqlConnection
        val _sql: String = "UPDATE MessageEntity SET flagged = ? WHERE backendId == ? "
        val _stmt: SqlStatement = _conn.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, _tmpFlagged.toLong())
            _argIndex = 2
            _stmt.bindText(_argIndex, targetId)
            // As in the chats branch, one step executes the update, and the caller gets Unit
            // whether zero or several messages share the backendId.
            _stmt.step()
        } finally {
            _stmt.close()
        }
        Unit
            }
        }
}
