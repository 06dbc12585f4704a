// The start: the application from the manifest and MainActivity under Robolectric, against the server stand-in.
// The last test is the README's start command: it leaves the screen as target/start.png and its view tree as target/start-tree.txt.
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.branelor.app.application.BlackHatApplication
import com.branelor.app.main.activity.MainActivity
import io.melrozo.mobilesdk.AuthorizationManager
import androidx.datastore.preferences.core.edit
import app.guardian.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import server.MainScreen
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
    @get:Rule val platform = PlatformServerRule(formsHosts = true)
    private val server get() = platform.server

    @Before
    fun newInstall() {
        // A new install: the sign-in stand-in's session and the app's data store live as long as the process, so an
        // earlier test's sign-in and school are cleared first.
        AuthorizationManager.melroZoRemoteDataSource.clearAuthState()
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
    }

    @Test
    fun signedOutStartOpensSignInWithoutAFailure() {
        val activity = launch(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(RuntimeEnvironment.getApplication() is BlackHatApplication)
        // Nobody signed in is no failed load: the sign-in screen shows, with no failure snackbar over it.
        val texts = texts(activity)
        assertEquals(com.branelor.app.R.id.fusionLoginFragment, activity.navController.currentDestination?.id)
        assertTrue(texts.toString(), "The school's data could not be loaded." !in texts && "Retry" !in texts)
        // Beside the subscriptions, the start-up pulls the client's feature flags, which need no sign-in.
        assertEquals(listOf("GET /api/v1/clients/101/subscriptions 401", "GET /feature_flags?actor_id=101 200"),
            server.requestLog.distinct().sorted())
    }

    @Test
    fun authCodeRedirectSignsInAndTheMainScreenShows() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val signedOut = launch(controller.get())
        // The sign-in stand-in signs the first seeded user in and hands the redirect back to the running MainActivity.
        runBlocking { signedOut.melroZoHelper.authorize(signedOut) }
        val redirect = shadowOf(signedOut).nextStartedActivity
        val activity = launch(controller.newIntent(redirect).get())
        assertTrue(server.requestLog.toString(), "POST /oauth2/token 200" in server.requestLog)
        assertTrue(server.requestLog.toString(), "GET /api/v1/clients/101/subscriptions 200" in server.requestLog)
        // The main screen's load right after the exchange already carries the user's token, so it succeeds.
        val afterExchange = server.requestLog.dropWhile { it != "POST /oauth2/token 200" }
        assertEquals(afterExchange.toString(), "GET /api/v1/clients/101/subscriptions 200", afterExchange.first { "subscriptions" in it })

        // Signed in, the same screen shows its tabs and the More page with the sections of the user's default school
        // and the signed-out failure's snackbar is gone; opened again, it starts without a failure.
        val tabs = listOf("Feed", "Events", "Classrooms", "Messages", "More", "News", "Settings")
        val signedIn = texts(activity)
        assertTrue(signedIn.toString(), signedIn.containsAll(tabs) && "The school's data could not be loaded." !in signedIn)
        val reopened = launch(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val texts = texts(reopened)
        assertTrue(texts.toString(), texts.containsAll(tabs) && "The school's data could not be loaded." !in texts)

        val root = reopened.window.decorView
        val tree = StringBuilder().also { dump(root, 0, it) }
        File("target/start-tree.txt").writeText(tree.toString())
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        File("target/start.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Lets the screen load: Robolectric runs no draw pass of its own, and Compose lays nested views out on draw. */
    private fun <A : Activity> launch(activity: A): A = MainScreen.settle(activity, 100)

    private fun texts(activity: Activity): List<String> =
        StringBuilder().also { dump(activity.window.decorView, 0, it) }.lines()
            .mapNotNull { it.substringAfter("text=\"", "").removeSuffix("\"").ifEmpty { null } }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        out.append("  ".repeat(depth)).append(view.javaClass.name).append(' ').append(view.width).append('x').append(view.height)
        if (view.visibility != View.VISIBLE) out.append(" gone")
        if (view is android.widget.TextView) out.append(" text=\"").append(view.text).append('"')
        out.append('\n')
        if (view is RootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }

    private fun semantics(node: SemanticsNode, depth: Int, out: StringBuilder) {
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString()
        val description = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
        if (text != null || description != null) {
            out.append("  ".repeat(depth)).append("compose ").append(node.size.width).append('x').append(node.size.height)
            if (description != null) out.append(" description=\"").append(description).append('"')
            if (text != null) out.append(" text=\"").append(text).append('"')
            out.append('\n')
        }
        for (child in node.children) semantics(child, depth + 1, out)
    }
}
