package school2

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import schoolsettings.SetSchoolFavouriteUseCase
import server.Schools
import server.Schools.Companion.school

// J26: ticking a school in the favourites editor marks it in the schools table and the school cache; the sheet's toggle flips it back.
@RunWith(RobolectricTestRunner::class)
class SetSchoolFavouriteUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val schools = Schools(context)
    private val db = schools.db
    private val cache = schools.cache
    private val syncer = schools.syncer
    private val setSchoolFavourite = SetSchoolFavouriteUseCase(syncer)

    @After
    fun tearDown() = db.close()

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
