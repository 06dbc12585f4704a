package app.account

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.node.RootForTest
import androidx.core.os.LocaleListCompat
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl
import app.auth.GetAuthUserUseCase
import app.intents.LiveFeedMapper
import app.locale3.LocaleManager
import app.locale3.LocaleUseCase
import app.model.ClassInfo
import app.viewmodel.ViewModelLazy
import com.branelor.app.R
import com.branelor.media.settings.ui.LanguagePreferenceFragment
import core.CompositeSource
import kotlinx.coroutines.Dispatchers
import localedata.LocaleStore
import localefile.LocaleFileSource
import localesource.LocaleSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper

// J20: the settings hub's language row opens the language preference screen; a tapped language becomes the app's
// language and the signed-in user's preferred one on the platform, and the screen goes back to the settings.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguagePreferenceTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val ann = server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }

    @Navigator.Name("fragment")
    private class Fragments : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Navigator.Name("dialog")
    private class Dialogs : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Navigator.Name("composable")
    private class Composables : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @After
    fun tearDown() {
        // The app's language outlives the test otherwise.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        server.stop()
    }

    @Test
    fun aTappedLanguageIsSavedAndTheScreenCloses() {
        val nav = NavHostController(context)
        listOf(Fragments(), Dialogs(), Composables()).forEach { nav.navigatorProvider.addNavigator(it) }
        nav.setGraph(R.navigation.nav_graph)
        nav.navigate(2131362711)
        // The settings hub's language row (FilterSelectionListener 6) navigates with the signed-in flag.
        nav.navigate(SettingsToLanguageAction(true))
        assertEquals(LanguagePreferenceFragment::class.java.name, (nav.currentDestination as FragmentNavigator.Destination).className)
        val args = LanguagePreferenceFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)

        // The screen's view model as the graph would build it, in the host's view-model store.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val locales = CompositeSource(LocaleStore(), LocaleSource(LocaleFileSource(context, Dispatchers.Main), LiveFeedMapper(9)))
        val authUser = GetAuthUserUseCase().apply {
            save(ClassInfo(accessToken = "seed-token-ann", isGuardian = true, userId = ann.userId))
        }
        val viewModel = ViewModelProvider(activity, viewModelFactory {
            initializer {
                MessageListener(
                    LocaleUseCase(locales, 1), LocaleManager(),
                    AnalyticsTracker(AnalyticsClientImpl(context, 30 * 60 * 1000L, 101, "7.1.0").apply {
                        amplitude = x5.d_2(x5.Configuration("test-key"))
                        start()
                    }, 0),
                    ViewModelLazy(authUser, SignedIn(server).userRepository(context)), LocaleUseCase(locales, 0),
                    LiveFeedMapper(9),
                )
            }
        })[MessageListener::class.java]
        val view = ComposeView(activity).apply {
            setContent { LanguagePreferenceContent(onBackPressed = { nav.popBackStack() }, isLoggedIn = args.isLoggedIn) }
        }
        activity.setContentView(view)

        awaitMainLooper({ viewModel.state.value }) { viewModel.state.value.languages.isNotEmpty() }
        val spanish = viewModel.state.value.languages.first { it.code.startsWith("es") }
        draw(activity)
        click(view, spanish.name)

        awaitMainLooper({ nav.currentDestination to viewModel.state.value }) { nav.currentDestination!!.id == 2131362711 }
        assertEquals(spanish.code, ann.locale)
        assertEquals(spanish.code, AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    /** Compose lays nested views out on draw, which Robolectric doesn't run by itself. */
    private fun draw(activity: AppCompatActivity) {
        val frame = Bitmap.createBitmap(320, 2000, Bitmap.Config.ARGB_8888)
        repeat(5) { activity.window.decorView.draw(Canvas(frame)) }
    }

    /** Taps the row that shows [text], as a user's tap reaches it: its click action. */
    private fun click(view: View, text: String) {
        val root = generateSequence(listOf(view)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<RootForTest>().first()
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } && SemanticsActions.OnClick in node.config }
                ?: node.children.firstNotNullOfOrNull(::find)
        val row = find(root.semanticsOwner.rootSemanticsNode) ?: throw AssertionError("no row \"$text\"")
        row.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
