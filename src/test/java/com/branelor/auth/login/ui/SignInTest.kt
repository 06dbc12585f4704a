// Signed out, the main screen's load fails and the sign-in screen opens over it; the user taps "Sign in", the
// sign-in stand-in hands the redirect back to MainActivity, the user is signed in and the sign-in screen closes.
package com.branelor.auth.login.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.branelor.app.R
import com.branelor.app.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun signedOutTheSignInScreenOpensAndSignsTheUserIn() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = launch(controller.get()) { it.navController.currentDestination?.id == R.id.fusionLoginFragment }
        assertEquals(R.id.fusionLoginFragment, activity.navController.currentDestination!!.id)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Welcome", "Sign in")))

        tap(activity, "Sign in")
        launch(controller.newIntent(shadowOf(activity).nextStartedActivity).get()) { it.navController.currentDestination?.id == 2131362570 }
        assertTrue(server.requestLog.toString(), "POST /oauth2/token 200" in server.requestLog)
        assertTrue(server.requestLog.toString(), "GET /api/v1/clients/101/subscriptions 200" in server.requestLog)
        assertEquals(2131362570, activity.navController.currentDestination!!.id)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Feed", "More")))
    }

    /** Taps the Compose node that shows [text], as a finger would: the nearest clickable node holding it. */
    private fun tap(activity: Activity, text: String) {
        var node = roots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!()
        launch(activity)
    }

    private fun texts(activity: Activity): List<String> = roots(activity.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    /**
     * Lets the screen load, until [ready] holds and 100 frames more: Robolectric runs no draw pass of its own, and
     * Compose lays nested views out on draw.
     */
    private fun <A : Activity> launch(activity: A, ready: (A) -> Boolean = { true }): A {
        val frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)
        repeat(300) { if (!ready(activity)) frame(activity, frame) }
        repeat(100) { frame(activity, frame) }
        return activity
    }

    private fun frame(activity: Activity, frame: Bitmap) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        activity.window.decorView.draw(Canvas(frame))
        Thread.sleep(10)
    }
}
