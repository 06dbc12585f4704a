/*
 * Tests SchoolHomeViewModel against a started platform server and the Robolectric application,
 * with each test instance owning one server and one Schools store. The test fills the store from
 * the server's organizations and sets school 101 current, then builds the view model and waits on
 * the main looper until its state reflects that school. After that it sends section and form
 * events and polls the data store or the state until each one lands. tearDown closes the database
 * and stops the server.
 */
package app.background.session

import android.content.Context
import app.auth.GetAuthUserUseCase
import app.badges.BadgeSubscriptionHandler
import app.guardian.dataStore
import app.locale3.LocaleManager
import app.sections.GetCurrentSectionUseCase.Companion.currentSectionIdKey
import app.sections.SetCurrentSectionUseCase
import app.subscriptions.FetchSubscriptionsUseCase
import currentschool.GetCurrentSchoolUseCase
import de.palm.composestateevents.StateEventWithContentTriggered
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import organizationapi.OrganizationApi
import organizationapi.toSchool
import repository.UserRepositoryImpl
import school.model.Section
import schoolsettings.SetCurrentSchoolUseCase
import server.SchoolPlatformServer
import server.Schools
import server.SignedIn
import server.awaitMainLooper

// The More menu shows the current school's logo and sections from the synced schools; a tapped section becomes the
// home section, a tapped form is handed to the screen to open.
@RunWith(RobolectricTestRunner::class)
class SchoolHomeViewModelTest {
    /**
     * Started during construction, so each test instance has its own running server; tearDown
     * stops it.
     */
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val schools = Schools(context)
    /**
     * db and cache come from the same Schools; the cache is passed to both
     * SetCurrentSectionUseCase and the view model, and the test also reads it for the expected
     * sections.
     */
    private val db = schools.db
    private val cache = schools.cache

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    /**
     * A second SignedIn builds the badge repository, and the first serves the user repository;
     * both target the same server and share authUser.
     */
    private fun viewModel(): SchoolHomeViewModel {
        val signedIn = SignedIn(server)
        val authUser = GetAuthUserUseCase()
        val badges = SignedIn(server).badgeRepository(context, authUser)
        return SchoolHomeViewModel(
            BadgeSubscriptionHandler(badges, Dispatchers.IO),
            GetCurrentSchoolUseCase(context),
            SetCurrentSectionUseCase(context, cache),
            LocaleManager(),
            authUser,
            FetchSubscriptionsUseCase(signedIn.userRepository(context).remote as UserRepositoryImpl, 101),
            cache,
        )
    }


    @Test
    fun showsTheCurrentSchoolAndOpensWhatIsTapped() {
        // Runs before the view model is built, so the logo awaited below can come from schools
        // already in the store.
        runBlocking {
            val api = SignedIn(server).retrofit.create(OrganizationApi::class.java)
            schools.syncer
                .updateSchools(api.getOrganizations(101).body()!!.map { it.toSchool() })
            SetCurrentSchoolUseCase(context).execute(101)
        }
        val viewModel = viewModel()
        awaitMainLooper({ viewModel.state.value }) { viewModel.state.value.organizationLogo == "https://cdn.example.invalid/logos/lakeside.png" }
        @Suppress("UNCHECKED_CAST")
        val sections = runBlocking { viewModel.state.value.availableSections.first() as List<Section> }
        // Expected sections are read back from the cache for school 101, so the state must carry
        // the same list in the same order.
        assertEquals(cache.let { runBlocking { it.load().first()!!.single { school -> school.id == 101L }.sections } }, sections)

        // Needs at least two sections; the data store write is asynchronous, so it is polled until
        // it holds this section's id.
        viewModel.sendEvent(ClickSection(sections[1]))
        awaitMainLooper({ runBlocking { context.dataStore.data.first()[currentSectionIdKey] } }) {
            runBlocking { context.dataStore.data.first()[currentSectionIdKey] } == sections[1].id
        }

        // The form id is passed as a string, and the state ends up holding a triggered event whose
        // content is that id.
        viewModel.sendEvent(FormClick("7001"))
        awaitMainLooper({ viewModel.state.value.formClick }) { viewModel.state.value.formClick is StateEventWithContentTriggered<*> }
        assertEquals("7001", (viewModel.state.value.formClick as StateEventWithContentTriggered<*>).content)
    }
}
