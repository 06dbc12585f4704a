package start

import app.assignment.listeners.PreviewGoogleClassroomDirections
import com.branelor.submit.assignment.AssignmentUI
import app.assignment.listeners.PreviewGoogleClassroomFragmentArgs
import android.app.Application
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import app.messages.threadinfo.ActionThreadInfoToMessageThread
import chat.links.buildMessageThreadUri
import com.branelor.app.R
import com.branelor.media.settings.ui.ConsultTermsOfUseFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The main navigation graph: it inflates with every destination naming a class that exists, and the thread deep link and
// the code's numeric destination and action ids reach the screens the code means. No app start: a plain Application, and
// navigators that only record what was opened (as androidx.navigation.testing's TestNavigator does).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavGraphTest {

    /** Makes fragment destinations (so android:name is read) and keeps each opened entry on the back stack. */
    private abstract class RecordingNavigator : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Navigator.Name("fragment")
    private class FragmentRecorder : RecordingNavigator()

    @Navigator.Name("dialog")
    private class DialogRecorder : RecordingNavigator()

    @Navigator.Name("composable")
    private class ComposableRecorder : RecordingNavigator()

    private lateinit var navController: NavHostController

    @Before
    fun setUp() {
        navController = NavHostController(RuntimeEnvironment.getApplication())
        for (navigator in listOf(FragmentRecorder(), DialogRecorder(), ComposableRecorder())) {
            navController.navigatorProvider.addNavigator(navigator)
        }
        navController.setGraph(R.navigation.nav_graph)
    }

    @Test
    fun everyDestinationNamesAClassThatExists() {
        val graph = navController.graph
        assertEquals(0x7f0a030a, graph.startDestinationId)
        for (destination in graph) {
            when (destination.navigatorName) {
                "fragment" -> assertTrue(destination.className(), Fragment::class.java.isAssignableFrom(Class.forName(destination.className())))
                "dialog" -> assertTrue(destination.className(), DialogFragment::class.java.isAssignableFrom(Class.forName(destination.className())))
                "composable" -> {
                    // `FileKt$Function`: a static function that takes only the composer and its change flags
                    val (file, function) = destination.className().split('$')
                    Class.forName(file).getDeclaredMethod(function, Composer::class.java, Int::class.javaPrimitiveType)
                }
                "activity" -> Class.forName((destination as ActivityNavigator.Destination).component!!.className)
                else -> throw AssertionError("unexpected navigator ${destination.navigatorName} for ${destination.displayName}")
            }
        }
    }

    @Test
    fun threadDeepLinkOpensTheMessageThreadWithItsIds() {
        navController.navigate(
            NavDeepLinkRequest.Builder.fromUri(
                Uri.parse("global-messages://messageThreadFragment/messaging:abc?message_id=m1,parent_message_id=p1"),
            ).build(),
        )
        assertEquals(R.id.messageThreadFragment, navController.currentDestination!!.id)
        val arguments = navController.currentBackStackEntry!!.arguments!!
        assertEquals("messaging:abc", arguments.getString("channel_id"))
        assertEquals("m1", arguments.getString("message_id"))
        assertEquals("p1", arguments.getString("parent_message_id"))
        assertEquals(false, arguments.getBoolean("from_thread_creation"))

        // the push routing's link writes the absent parent as the text "null"
        navController.navigate(buildMessageThreadUri("def", "m2"))
        val pushed = navController.currentBackStackEntry!!.arguments!!
        assertEquals("messaging:def", pushed.getString("channel_id"))
        assertEquals("m2", pushed.getString("message_id"))
        assertNull(pushed.getString("parent_message_id"))
    }

    @Test
    fun numericIdsReachTheirScreens() {
        // 2131362711: the settings root, as the feed, classrooms and More pages open it
        navController.navigate(2131362711)
        assertEquals("com.branelor.media.settings.ui.SettingsFragmentV2", navController.currentDestination!!.className())

        // 2131363363: the terms' "browse" action opens the in-app web page (2131363362) with its url and title
        val browse = ConsultTermsOfUseFragmentDirections.actionBrowseToWebView()
        navController.navigate(browse.actionId, bundleOf("url" to "https://example.org/terms", "title" to "Terms"))
        assertEquals(2131363362, navController.currentDestination!!.id)
        assertEquals("com.branelor.core.ui.webview.WebViewFragment", navController.currentDestination!!.className())
        assertEquals("https://example.org/terms", navController.currentBackStackEntry!!.arguments!!.getString("url"))

        // 2131361927: thread info's action back to the global message thread
        navController.navigate(ActionThreadInfoToMessageThread("messaging:xyz"))
        assertEquals(R.id.messageThreadFragment, navController.currentDestination!!.id)
        assertEquals("messaging:xyz", navController.currentBackStackEntry!!.arguments!!.getString("channel_id"))

        // A Google Classroom assignment of the classwork list opens its preview with the assignment
        navController.navigate(PreviewGoogleClassroomDirections(AssignmentUI(id = "gc-7", title = "Essay")))
        assertEquals("com.branelor.submit.assignment.PreviewGoogleClassroomFragment", navController.currentDestination!!.className())
        assertEquals("gc-7", PreviewGoogleClassroomFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).assignment.id)

        // the class detail page's Behavior button opens the class's behavior page
        navController.navigate(R.id.navigate_to_behavior)
        assertEquals("com.branelor.app.navigation.BehaviorNavigationKt\$BehaviorPageNavigation", navController.currentDestination!!.className())
    }

    private fun NavDestination.className(): String = (this as FragmentNavigator.Destination).className
}
