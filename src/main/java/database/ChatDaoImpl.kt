/*
 * Room's implementation of the chat data access object, in the parts its callers use: the insert adapters of the
 * two entity tables it writes in one transaction (the primary rows first, then the rows that refer to them).
 */
package database

import androidx.room.EntityInsertAdapter

class ChatDaoImpl(
    @JvmField val primaryInsertAdapter: EntityInsertAdapter<Any>,
    @JvmField val secondaryInsertAdapter: EntityInsertAdapter<Any>,
)
