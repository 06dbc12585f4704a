/*
 * Runs the home refresh end to end. The home view model is assembled by hand, a HomeContentLoader
 * loads it, and its LiveData is then read. Data comes from a test server whose clock is pinned, so
 * "not ended" and "coming days" are fixed. Each refresh test does three steps in order. It fetches
 * the organizations through a signed-in Retrofit, writes them into the local school store through
 * the syncer, and marks school 101 as current. Only then does it build the view model and call
 * load inside runBlocking. A last test calls the home endpoint directly, with no view model, for
 * an id the server lacks.
 */
package feed

import android.content.Context
import app.analytics.AnalyticsTracker
import app.glue.DelegatingHandler
import app.intents.FetchStudentNotesUseCase
import app.locale3.LocaleManager
import currentschool.GetCurrentSchoolUseCase
import feedmodel.FeedContent
import homedata.HomeDataLoader
import homeremote.HomeApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import organizationapi.OrganizationApi
import organizationapi.toSchool
import preferences.PermissionPreferences
import schoolsettings.SetCurrentSchoolUseCase
import schoolsusecase.GetSchoolsUseCase
import server.SchoolPlatformServer
import server.Schools
import server.SignedIn
import java.time.Instant
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl

// The home screen of the current school, as its refresh loads it: news newest first, the events that have not
// ended, the school's notes, a summary line and the coming days' menus, from the server's home endpoint.
@RunWith(RobolectricTestRunner::class)
class HomeContentLoaderTest {
    /**
     * Fixing the clock keeps the event and menu assertions stable: events that have ended and past
     * menus are judged against this instant.
     */
    private val server = SchoolPlatformServer.fromSettings().start().apply {
        data.clock = { Instant.parse("2026-12-16T12:00:00Z").toEpochMilli() }
    }
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * Schools owns a database, a cache and a syncer for the device's school list. tearDown closes
     * its database before stopping the server.
     */
    private val schools = Schools(context)
    private val retrofit = SignedIn(server).retrofit

    @After
    fun tearDown() {
        schools.db.close()
        server.stop()
    }

    /** The home screen's view model as the graph builds it (key 200). */
    private fun viewModel(): HomeViewModel {
        // A single use case instance is the loader's source for the school and is also the view
        // model's current-school argument, so both read the same stored selection.
        val currentSchool = FetchStudentNotesUseCase(GetCurrentSchoolUseCase(context), GetSchoolsUseCase(schools.cache))
        return LiveFeedViewModel(
            AnalyticsTracker(AnalyticsClientImpl(context, 30 * 60 * 1000L, 101, "7.1.0"), 0),
            HomeDataLoader(currentSchool, DelegatingHandler(retrofit.create(HomeApi::class.java))),
            LocaleManager(),
            currentSchool,
            PermissionPreferences(context),
            NotificationsUseCase(schools.db.notificationGroupDao()),
        )
    }

    @Test
    fun refreshShowsTheCurrentSchoolsHome() = runBlocking {
        val organizations = retrofit.create(OrganizationApi::class.java).getOrganizations(101).body()!!
        schools.syncer.updateSchools(organizations.map { it.toSchool() })
        SetCurrentSchoolUseCase(context).execute(101)
        val viewModel = viewModel()

        // The assertions read LiveData values straight after load() returns, so the test expects
        // the feed and the menus state to be set by then.
        HomeContentLoader(viewModel).load()

        val content = viewModel.feedLiveData.value as FeedContent
        // The two news titles are checked in order, which pins the newest-first ordering. The
        // event ids are those that have not ended at the pinned time.
        assertEquals(listOf("Winter concert", "Book fair next week"), content.news.map { it.title })
        assertEquals(listOf(80001L, 80002L), content.events.map { it.id })
        assertEquals(listOf("Early dismissal on Friday at 1 pm.", "Pumpkin patch photos from Grade 1!"), content.feedItems.map { it.note })
        // The summary's counts agree with the lists checked above: two news items, two events and
        // two days of menus.
        assertEquals("Lakeside Elementary: 2 news, 2 upcoming events, 2 days of menus", content.summary.text)
        // menusState carries the school it was loaded for, so its id confirms that the
        // current-school selection reached the loader.
        val home = viewModel.menusState.value!!
        assertEquals(101L, home.school.id)
        assertEquals(listOf("2026-12-17", "2026-12-18"), home.menus.map { it.date })
        assertEquals("Oatmeal, banana, juice", home.menus[0].breakfast)
        assertEquals("Chicken wrap, apple slices, milk", home.menus[0].lunch)
    }

    @Test
    fun anEventWithNoEndTimeHasAnEmptyTime() = runBlocking {
        // An event with a start time but no end time: its home time text is empty, and does not read "null".
        server.data.events.add(com.google.gson.JsonParser.parseString(
            """{ "section_id": 521, "id": 80005, "title": "Open house", "all_day": false, "start_at": "2026-12-18T14:00:00Z" }""").asJsonObject)
        // The setup matches the first test and runs after the extra event has been added, so the
        // home response includes it.
        schools.syncer.updateSchools(retrofit.create(OrganizationApi::class.java).getOrganizations(101).body()!!.map { it.toSchool() })
        SetCurrentSchoolUseCase(context).execute(101)
        val viewModel = viewModel()
        HomeContentLoader(viewModel).load()
        // first() throws if the event is absent, so this also checks that an event lacking an end
        // time is still listed.
        val time = (viewModel.feedLiveData.value as FeedContent).events.first { it.id == 80005L }.time
        assertEquals("", time)
    }

    @Test
    fun aSchoolTheServerDoesNotHoldIsNotFound() = runBlocking {
        // 999 is not a school the server holds, so the endpoint answers 404 instead of an empty
        // home.
        assertEquals(404, retrofit.create(HomeApi::class.java).getHome(999).code())
    }
}
