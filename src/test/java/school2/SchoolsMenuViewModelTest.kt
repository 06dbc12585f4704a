package school2

import android.content.Context
import app.analytics.AnalyticsTracker
import app.media.PermissionPreferences
import currentschool.GetCurrentSchoolUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import schoolsettings.SetCurrentSchoolUseCase
import schoolsettings.SetSchoolFavouriteUseCase
import schoolsusecase.GetSchoolsUseCase
import server.SchoolPlatformServer
import server.Schools
import server.Schools.Companion.school
import server.SignedIn
import server.awaitMainLooper
import usecase.AccountUseCase
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl

// J25: the organization switcher lists the synced schools and marks the current one; picking a school makes it current.
@RunWith(RobolectricTestRunner::class)
class SchoolsMenuViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val schools = Schools(context)
    private val db = schools.db
    private val cache = schools.cache
    private val syncer = schools.syncer

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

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
