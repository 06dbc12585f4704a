package app.activitylog

import android.content.Context
import app.analytics.AnalyticsTracker
import app.auth.GetAuthUserUseCase
import app.behavior.ClassFilter
import app.behavior.MediaSessionHandler
import app.behavior.OnFilterSelected
import app.behavior.OnSectionSelected
import app.behavior.Section
import app.chat3.Ward
import app.model.ClassInfo
import app.remote.ApiCallHandler
import classes.usecases.GetCurrentClassUseCase
import coroutines.GetCurrentWardUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pbis.behaviors.api.BehaviorService
import server.Pages
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl

// J55: a guardian's behavior page of Room 12 (counted as viewed) offers the overview, the notes and the activity log; the log lists
// the student's incentives of every class, and of Room 12 only once the page's filter is "this class".
@RunWith(RobolectricTestRunner::class)
class ActivityLogViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val signedIn = SignedIn(server)
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val classes = signedIn.classRepository(context, appScope)
    private val ward = GetCurrentWardUseCase().apply { setCurrentWard(Ward("s-3101", 3101, "Milo", "Parker", "", "", 101)) }

    @After
    fun tearDown() {
        appScope.cancel()
        server.stop()
    }

    @Test
    fun theLogFollowsThePagesFilter() {
        val authUser = GetAuthUserUseCase().apply { save(ClassInfo(accessToken = "seed-token-ann", isGuardian = true, userId = "7c1e2f0a-guardian-ann")) }
        val analytics = AnalyticsClientImpl(context, 30 * 60 * 1000L, 101, "7.1.0").apply {
            amplitude = x5.d_2(x5.Configuration("test-key"))
            start()
        }
        val page = MediaSessionHandler(AnalyticsTracker(analytics, 0), authUser, GetCurrentClassUseCase(classes))
        val dataSource = IncentiveDataSource(ApiCallHandler(signedIn.retrofit.create(BehaviorService::class.java), ward))
        val log = ActivityLogViewModel(dataSource, GetCurrentClassUseCase(classes))
        runBlocking { classes.loadClasses() }
        // The repository selects its default class first; Room 12 is picked after that.
        awaitMainLooper({ classes.classStateFlow.value }) { classes.classStateFlow.value.value.composeId.isNotEmpty() }
        runBlocking { classes.selectClass("tc-21") }
        awaitMainLooper({ page.stateFlow.value }) { page.stateFlow.value.availableSections.size == 3 && log.stateFlow.value.roomId == "c-21" }
        assertEquals(listOf(Section.OVERVIEW, Section.NOTES, Section.ACTIVITY_LOG), page.stateFlow.value.availableSections)
        // Each class's behavior page counts as one view of it.
        awaitMainLooper({ analytics.amplitude.events }) { analytics.amplitude.events.any { it.M == "behavior_viewed" } }

        // The page hands its filter to the log, as the behavior screen does on each change.
        page.sendEvent(OnSectionSelected(Section.ACTIVITY_LOG))
        log.add(page.stateFlow.value.selectedFilter)
        awaitMainLooper({ log.stateFlow.value }) { log.stateFlow.value.activityLog != null }
        val all = Pages(log.stateFlow.value.activityLog!!, appScope)
        assertEquals(setOf("Helping others", "Talking during reading time", "Lab cleanup"), all.await { it.size == 3 }.map { it.title }.toSet())
        all.close()

        page.sendEvent(OnFilterSelected(ClassFilter.CURRENT_CLASS))
        awaitMainLooper({ page.stateFlow.value }) { page.stateFlow.value.selectedFilter == ClassFilter.CURRENT_CLASS }
        log.add(page.stateFlow.value.selectedFilter)
        awaitMainLooper({ dataSource.incentiveId }) { dataSource.incentiveId == "c-21" }
        val room12 = Pages(log.stateFlow.value.activityLog!!, appScope)
        assertEquals(setOf("Grade 3 - Room 12"), room12.await { it.size == 2 }.map { it.className }.toSet())
        assertEquals(Section.ACTIVITY_LOG, page.stateFlow.value.selectedSection)
        room12.close()
    }
}
