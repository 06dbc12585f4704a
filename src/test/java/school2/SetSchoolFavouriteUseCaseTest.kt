package school2

import androidx.room.Room
import app.data.RoomDataMapper
import app.school.cache.SchoolCache
import app.school.sync.SchoolSyncer
import com.branelor.db.BlackHatDb
import datasource.KeyValueDataSource
import keyvalue.KeyValueRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import school.model.School
import school.model.SchoolSettings
import schoolsettings.SetSchoolFavouriteUseCase
import java.time.ZoneId

// J26: ticking a school in the favourites editor marks it in the schools table and the school cache; the sheet's toggle flips it back.
@RunWith(RobolectricTestRunner::class)
class SetSchoolFavouriteUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, BlackHatDb::class.java, "blackhat_db").build()
    private val mutex = Mutex()
    private val cache = SchoolCache(mutex)
    private val syncer = SchoolSyncer(db.schoolDao(), RoomDataMapper(), cache, KeyValueRepository(KeyValueDataSource(context)), mutex)
    private val setSchoolFavourite = SetSchoolFavouriteUseCase(syncer)

    @After
    fun tearDown() = db.close()

    private fun school(id: Long, name: String, position: Int) = School(id, name, position, emptyList(), false,
        SchoolSettings(true, false, true, "Media", "Schools"), "https://cdn.example.invalid/$id.png", ZoneId.of("UTC"))

    private suspend fun favourites(): Pair<List<Long>, List<Long>> =
        db.schoolDao().getAllSchools().filter { it.checked }.map { it.id }.sorted() to
            cache.load().first()!!.filter { it.isFavourite }.map { it.id }.sorted()

    @Test
    fun marksAndUnmarksAFavourite() = runBlocking {
        syncer.updateSchools(listOf(school(101, "Lakeside", 0), school(102, "Hillcrest", 1)))

        setSchoolFavourite.execute(schoolId = 102, addToFavorite = true)
        assertEquals(listOf(102L) to listOf(102L), favourites())

        // The toggle form flips the mark of the school as the list shows it.
        setSchoolFavourite(cache.load().first()!!.single { it.id == 102L })
        setSchoolFavourite(cache.load().first()!!.single { it.id == 101L })
        assertEquals(listOf(101L) to listOf(101L), favourites())
    }
}
