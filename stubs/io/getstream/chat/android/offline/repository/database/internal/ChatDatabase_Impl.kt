// Stand-in for the chat SDK's offline Room database: the stand-in client keeps no offline copy.
package io.getstream.chat.android.offline.repository.database.internal

import androidx.room.RoomDatabase

abstract class ChatDatabase_Impl : RoomDatabase()
