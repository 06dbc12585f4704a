package app.announcements

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.compose.ComposableNavHostFragment
import app.activity.ActivityService
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl
import app.analytics.AnalyticsTracker
import app.announcement.details.AnnouncementRepository
import app.auth.GetAuthUserUseCase
import app.badges.BadgeSubscriptionHandler
import app.chat4.AdapterFactory
import app.chat4.IdentityStore
import app.continuations.UnreadCountFetcher
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import app.misc.AppHelper
import app.remote3.RemoteDataSource
import app.streams.StreamRemoteSource
import app.streams2.StreamsApi
import chat.LogoutChatUserUseCase
import classes.usecases.GetCurrentClassUseCase
import com.branelor.app.R
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import mapping.ModelMapper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.SchoolPlatformServer
import server.SignedIn
import streams.StreamsRepository
import streamsapi.StreamsMapper
import java.time.Duration
import javax.inject.Provider

// J46: the class announcements destination of the app's nav graph lists the signed-in guardian's announcements from the
// server stand-in; a tapped one opens its details, fetched by its stream id, with its text and attachments, and its seen
// receipt goes to the server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClassAnnouncementsScreenTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    /** An activity standing in for Hilt's generated one: its view models as the view-model component would make them. */
    class Host : AppCompatActivity(), GeneratedComponentManager<Any> {
        lateinit var viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel>
        private var handle = SavedStateHandle()

        private val component = object : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
            override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                viewModels.mapValues { (_, make) -> Provider { make(handle) } }

            override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
        }

        private val builder = object : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle) = also { this@Host.handle = handle }
            override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
            override fun build(): ViewModelComponent = component
        }

        override fun generatedComponent(): Any = object : HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
            override fun getViewModelKeys(): Map<Class<*>, Boolean> = viewModels.mapValues { true }
            override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = builder
        }
    }

    @Test
    fun aTappedAnnouncementOpensWithItsText() {
        val context = RuntimeEnvironment.getApplication() as Context
        val signedIn = SignedIn(server)
        val announcements = UnreadCountFetcher(RemoteDataSource().apply { primary = signedIn.retrofit.create(ActivityService::class.java) }, 101)
        val streamsApi = signedIn.retrofit.create(StreamsApi::class.java)
        val analytics = AnalyticsTracker(AnalyticsClientImpl(context, 30 * 60 * 1000L, 101, "7.1.0"), 0)
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().viewModels = mapOf(
            ClassAnnouncementsViewModel::class.java to { handle ->
                ClassAnnouncementsViewModel(analytics, IdentityStore(announcements), StreamRemoteSource(StreamsRepository(LogoutChatUserUseCase(streamsApi, StreamsMapper(0)))),
                    LocaleManager(), LanguageOptions(), BadgeSubscriptionHandler(signedIn.badgeRepository(context, GetAuthUserUseCase()), Dispatchers.IO),
                    announcements, handle, ModelMapper())
            },
            AnnouncementRepository::class.java to { _ ->
                AnnouncementRepository(AdapterFactory().apply { primary = announcements }, AppHelper(), LocaleManager(), LanguageOptions(),
                    GetCurrentClassUseCase(signedIn.classRepository(context, scope)), analytics, scheduling.Chain(streamsApi, scope))
            },
        )
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        val activity = controller.setup().get()
        val host = ComposableNavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.classAnnouncements) }

        val listed = "Field trip forms are due Friday."
        pump(activity, { "${texts(activity)} ${server.requestLog}" }) { listed in texts(activity) }
        click(activity, listed)

        // The details: the announcement fetched by its stream id, with its author and its one attachment; being unread,
        // its seen receipt is sent.
        pump(activity, { "${texts(activity)} ${server.requestLog}" }) {
            "Close" in texts(activity) && server.requestLog.any { it.startsWith("POST /v2/streams/seen_receipts") }
        }
        val details = texts(activity)
        assertTrue(details.toString(), listed in details && "Luis Ortiz" in details && "1 attachment" in details)
        assertTrue(server.requestLog.toString(), server.requestLog.any { "stream_id=st-501" in it && it.endsWith(" 200") })
    }

    /** Runs the main looper a frame at a time, drawing the window (Compose lays out on draw), until [check] holds. */
    private fun pump(activity: AppCompatActivity, what: () -> Any?, check: () -> Boolean) {
        val frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            activity.window.decorView.draw(Canvas(frame))
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError(what().toString())
    }

    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun allNodes(activity: AppCompatActivity) =
        roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(activity: AppCompatActivity): List<String> =
        allNodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    /** Taps the clickable node that holds [text], as a finger on that row would. */
    private fun click(activity: AppCompatActivity, text: String) {
        val holder = allNodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
        var node: SemanticsNode? = holder
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
