package app.classwork.ui

import android.content.Context
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.assignments.AssignmentUI2
import app.auth.GetAuthUserUseCase
import app.badges.BadgeSubscriptionHandler
import app.classwork.loader.ClassworkState
import app.streams.StreamRemoteSource
import app.streams2.StreamsApi
import branelor.mappers.ModelMappers
import chat.LogoutChatUserUseCase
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
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper
import streams.StreamsRepository
import streamsapi.StreamsMapper

// J48: the classwork list pages the selected class's assignments by tab: the to-do tab lists what is not turned in,
// the submitted tab what is.
@RunWith(RobolectricTestRunner::class)
class ClassworkListViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        appScope.cancel()
        server.stop()
    }

    @Test
    fun tabsSplitTheClassworkByTurnedIn() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        val signedIn = SignedIn(server)
        val classes = signedIn.classRepository(context, appScope)
        classes.loadClasses()
        // Loading selects the first class (Art) on its own; Room 12 is picked after that.
        awaitMainLooper({ classes.classStateFlow.value }) { classes.classStateFlow.value.value.composeId == "tc-22" }
        classes.selectClass("tc-21")
        val streams = StreamRemoteSource(StreamsRepository(LogoutChatUserUseCase(signedIn.retrofit.create(StreamsApi::class.java), StreamsMapper(1))))
        val viewModel = ClassworkListViewModel(
            GetAuthUserUseCase(), GetCurrentWardUseCase(), classes, ClassworkState(ModelMappers(), streams, classes),
            BadgeSubscriptionHandler(signedIn.badgeRepository(context, GetAuthUserUseCase()), Dispatchers.IO),
        )
        // What the list's pager loads first for the tab selected now.
        suspend fun titles(): List<String> {
            val page = viewModel.pagingSourceFactory.dataSource(0, classes.classStateFlow).load(LoadParams.Refresh(null, 20, false))
            return (page as LoadResult.Page).data.map { (it as AssignmentUI2).title }
        }

        assertEquals(listOf("Reading log"), titles())
        viewModel.selectedIdx = 1
        assertEquals(listOf("Leaf collage"), titles())
    }
}
