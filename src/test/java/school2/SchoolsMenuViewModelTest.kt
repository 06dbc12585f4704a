package school2

import android.content.Context
import androidx.room.Room
import app.analytics.AnalyticsTracker
import app.data.RoomDataMapper
import app.media.PermissionPreferences
import app.school.cache.SchoolCache
import app.school.sync.SchoolSyncer
import com.branelor.db.BlackHatDb
import currentschool.GetCurrentSchoolUseCase
import datasource.KeyValueDataSource
import keyvalue.KeyValueRepository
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
import schoolsettings.SetCurrentSchoolUseCase
import schoolsettings.SetSchoolFavouriteUseCase
import schoolsusecase.GetSchoolsUseCase
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper
import usecase.AccountUseCase
import java.time.ZoneId
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl

// J25: the organization switcher lists the synced schools and marks the current one; picking a school makes it current.
@RunWith(RobolectricTestRunner::class)
class SchoolsMenuViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val db = Room.databaseBuilder(context, BlackHatDb::class.java, "blackhat_db").build()
    private val mutex = Mutex()
    private val cache = SchoolCache(mutex)
    private val syncer = SchoolSyncer(db.schoolDao(), RoomDataMapper(), cache, KeyValueRepository(KeyValueDataSource(context)), mutex)

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun school(id: Long, name: String, position: Int) = School(id, name, position, emptyList(), false,
        SchoolSettings(true, false, true, "Media", "Schools"), "https://cdn.example.invalid/$id.png", ZoneId.of("UTC"))

    private fun viewModel(): SchoolsMenuViewModel {
        val users = SignedIn(server).userRepository(context)
        return SchoolsMenuViewModel(
            AccountUseCase(101, users, 0),
            AnalyticsTracker(AnalyticsClientImpl(context, 30 * 60 * 1000L, 101, "7.1.0"), 0),
            PermissionPreferences(context),
            GetSchoolsUseCase(cache),
            GetCurrentSchoolUseCase(context),
            SetSchoolFavouriteUseCase(syncer),
            SetCurrentSchoolUseCase(context),
        )
    }


    @Test
    fun listsTheSchoolsAndFollowsThePickedOne() {
        runBlocking { syncer.updateSchools(listOf(school(101, "Lakeside", 0), school(102, "Hillcrest", 1))) }
        val viewModel = viewModel()
        awaitMainLooper({ viewModel.searchQueryState.value }) { viewModel.searchQueryState.value.map { it.name } == listOf("Lakeside", "Hillcrest") }

        runBlocking { viewModel.setCurrentSchool(viewModel.searchQueryState.value[1]) }
        awaitMainLooper({ viewModel.currentSchoolIdState.value }) { viewModel.currentSchoolIdState.value == 102L }
        runBlocking { viewModel.setCurrentSchool.execute(101) }
        awaitMainLooper({ viewModel.currentSchoolIdState.value }) { viewModel.currentSchoolIdState.value == 101L }
        assertEquals(101L, viewModel.currentSchoolIdState.value)
    }
}
