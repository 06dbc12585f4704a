package app.chat.badges

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.auth.GetAuthUserUseCase
import app.badges.BadgeSubscriptionHandler
import app.subscriptions.FetchSubscriptionsUseCase
import badge.Badge
import badge.BadgeType
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.UserRepositoryImpl
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl

// The main tabs: the client's subscriptions bring the media and Rooms sections; class badges count on the classrooms
// tab and message badges on the messages tab; a tapped tab becomes the active one.
@RunWith(RobolectricTestRunner::class)
class MainTabsViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context

    @After
    fun tearDown() = server.stop()


    @Test
    fun subscriptionsBringTheSectionsAndBadgesCountPerTab() {
        val authUser = GetAuthUserUseCase()
        val badges = SignedIn(server).badgeRepository(context, authUser)
        val analytics = AnalyticsClientImpl(context, 30 * 60 * 1000L, 101, "7.1.0")
        val viewModel = MediaListener(
            analytics, authUser,
            FetchSubscriptionsUseCase(SignedIn(server).userRepository(context).remote as UserRepositoryImpl, 101),
            BadgeSubscriptionHandler(badges, Dispatchers.IO), SavedStateHandle(), analytics,
        )
        awaitMainLooper({ viewModel.state.value }) { viewModel.state.value.rooms != null }
        assertEquals(MediaState, viewModel.state.value.media)

        // What the badge subscription writes when updates arrive.
        badges._badgesState.value = listOf(
            Badge(2, "c-21", BadgeType.MESSAGES), Badge(3, "c-21", BadgeType.STREAM), Badge(1, "c-22", BadgeType.MESSAGES),
            // The "totals" entries sum the classes' counts: they add nothing to a tab.
            Badge(3, "totals", BadgeType.STREAM), Badge(3, "totals", BadgeType.MESSAGES),
        )
        awaitMainLooper({ viewModel.state.value.rooms }) { viewModel.state.value.rooms!!.roomsBadges.messagesCount == 3 }
        assertEquals(3, viewModel.state.value.rooms!!.roomsBadges.classroomsCount)

        viewModel.sendEvent(OnTabClicked(TabKind.ROOMS))
        awaitMainLooper({ viewModel.state.value.activeTab }) { viewModel.state.value.activeTab == TabKind.ROOMS }
    }
}
