// A prepared statement handed to a callback as one value (MentionClickWrapper, kind 11).
package app.database.events

import app.database.SqlStatement

data class SqlStatementWrapper(val statement: SqlStatement)
