package overview

import android.content.Context
import api.FeatureFlagApi
import app.behavior.ClassFilter
import app.chat3.Ward
import app.coroutines.chain.RoomsFeatureFlags
import app.flow.RemoteFlagStore
import app.flow.launchDarklyClient
import app.repository.remote.StudentRosterUseCase
import cache2.CacheStore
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
import pbis.models.PbisIncentiveUI
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper

// J54: the behavior page's overview of a guardian's student: the points over all classes with every latest incentive,
// and, filtered to the selected class (Room 12), the class's points, its incentives only and the class's rewards.
@RunWith(RobolectricTestRunner::class)
class RewardsViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val signedIn = SignedIn(server)
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val classes = signedIn.classRepository(context, appScope)

    @After
    fun tearDown() {
        appScope.cancel()
        server.stop()
    }

    @Test
    fun overviewOfAllClassesAndOfTheSelectedOne() {
        val ward = GetCurrentWardUseCase().apply { setCurrentWard(Ward("s-3101", 3101, "Milo", "Parker", "", "", 101)) }
        val flags = RoomsFeatureFlags(CacheStore(), RemoteFlagStore(launchDarklyClient(context), signedIn.retrofit.create(FeatureFlagApi::class.java)))
        val api = signedIn.retrofit.create(BehaviorService::class.java)
        val viewModel = RewardsViewModel(StudentRosterUseCase(api, ward), flags, GetCurrentClassUseCase(classes), ClassRewardsUseCase(api))
        runBlocking { classes.loadClasses() }
        // The repository selects its default class first; Room 12 is picked after that.
        awaitMainLooper({ classes.classStateFlow.value }) { classes.classStateFlow.value.value.composeId.isNotEmpty() }
        runBlocking { classes.selectClass("tc-21") }
        viewModel.sendEvent(DefaultAction)
        awaitMainLooper({ viewModel.stateFlow.value }) { viewModel.stateFlow.value.overviewInfo != null }
        val all = viewModel.stateFlow.value.overviewInfo!!
        assertEquals("Milo Parker" to 4, all.student.name to all.globalBalance)
        assertEquals(3, all.rewardList.size)

        // The page's filter, as the behavior screen hands it on: stored, then the overview reloads.
        awaitMainLooper({ viewModel.stateFlow.value }) { viewModel.stateFlow.value.currentKnownClass == "c-21" }
        viewModel.sendEvent(OverviewAction.OnFilter(ClassFilter.CURRENT_CLASS))
        viewModel.sendEvent(OverviewAction.OnFilterChanged(ClassFilter.CURRENT_CLASS))
        awaitMainLooper({ viewModel.stateFlow.value }) { viewModel.stateFlow.value.overviewInfo!!.rewardList.size == 2 }
        val room12 = viewModel.stateFlow.value.overviewInfo!!
        assertEquals(2, room12.classBalance)
        assertEquals(setOf("Grade 3 - Room 12"), room12.rewardList.map { (it as PbisIncentiveUI).className }.toSet())
        // Room 12's rewards: Milo's 2 points there reach neither yet.
        val rewards = viewModel.stateFlow.value.redeemableRewards
        assertEquals(listOf("Pick the class game" to false, "Homework pass" to false), rewards.map { it.name to it.isEnabled })
    }
}
