// Test helper: the app's school store as the graph builds it (Room database, school cache, syncer over one mutex).
package server

import android.content.Context
import androidx.room.Room
import app.data.RoomDataMapper
import app.school.cache.SchoolCache
import app.school.sync.SchoolSyncer
import com.branelor.db.BlackHatDb
import datasource.KeyValueDataSource
import keyvalue.KeyValueRepository
import kotlinx.coroutines.sync.Mutex
import school.model.School
import school.model.SchoolSettings
import java.time.ZoneId

class Schools(context: Context) {
    val db = Room.databaseBuilder(context, BlackHatDb::class.java, "blackhat_db").build()
    val mutex = Mutex()
    val cache = SchoolCache(mutex)
    val syncer = SchoolSyncer(db.schoolDao(), RoomDataMapper(), cache, KeyValueRepository(KeyValueDataSource(context)), mutex)

    companion object {
        /** A school as the platform sends it, with media and school sections. */
        fun school(id: Long, name: String, position: Int) = School(id, name, position, emptyList(), false,
            SchoolSettings(true, false, true, "Media", "Schools"), "https://cdn.example.invalid/$id.png", ZoneId.of("UTC"))
    }
}
