// Test helper: MainActivity as a user has it, signed in against the server stand-in (the sign-in redirect handed back
// to the running activity), its default school picked by the app, then opened again; the user's taps on the main screen's Compose rows
// and the screen the nav host shows.
package server

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.LinkAnnotation
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.branelor.app.main.activity.MainActivity
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import app.guardian.dataStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The chat stand-in keeps one client a process: one that an earlier test's application built goes, the next build makes a new one. */
fun resetChatClient() {
    io.getstream.chat.android.client.ChatClient.instance?.takeIf { it.appContext !== org.robolectric.RuntimeEnvironment.getApplication() }?.let {
        io.getstream.chat.android.client.ChatClient::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}

class MainScreen {
    val activity: MainActivity

    init {
        // A new install: the sign-in stand-in's session and the app's data store live as long as the process.
        io.melrozo.mobilesdk.AuthorizationManager.melroZoRemoteDataSource.clearAuthState()
        runBlocking { org.robolectric.RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        // So does the chat stand-in's client.
        resetChatClient()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also(started::add)
        val signedOut = settle(controller.get())
        runBlocking { signedOut.melroZoHelper.authorize(signedOut) }
        settle(controller.newIntent(shadowOf(signedOut).nextStartedActivity).get())
        // Signed in, the app is opened again, as the user comes back to it.
        activity = settle(Robolectric.buildActivity(MainActivity::class.java).setup().also(started::add).get())
    }

    val navController get() = (activity.supportFragmentManager.findFragmentById(2131362572) as NavHostFragment).navController

    /** The screen the nav host shows now. */
    val currentFragment: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(2131362572) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    /** Opens [uri] as another app would: the activity the manifest names for the link, started with it. */
    fun openLink(uri: String): MainActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        val handler = activity.packageManager.queryIntentActivities(link, 0).single().activityInfo
        return settle(Robolectric.buildActivity(MainActivity::class.java, link.setClassName(handler.packageName, handler.name)).setup().also(started::add).get())
    }

    /** Taps the Compose row or tab that shows [text], as a finger would: the nearest clickable node holding it. */
    fun tap(text: String) {
        var node = findText(text)
        // A row below the screen's end is scrolled to, as a finger would: a list that can scroll moves on.
        repeat(10) {
            if (node != null) return@repeat
            val list = composeRoots(activity.window.decorView).firstNotNullOfOrNull { scrollable(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: return@repeat
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, 300f)
            settle(activity, 10)
            node = findText(text)
        }
        if (node == null) throw AssertionError("no \"$text\" on the screen: " + texts())
        var clickable: SemanticsNode? = node
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        val action = clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: throw AssertionError("\"$text\" can't be tapped")
        action()
        settle(activity)
    }

    /** Taps [text] on a slow disk: what the tap stores is written only after [opened] has seen the screen it opens. */
    fun tapOnSlowDisk(text: String, opened: () -> Unit = {}) {
        val (writing, slowDisk) = java.util.concurrent.CountDownLatch(1) to java.util.concurrent.CountDownLatch(1)
        kotlin.concurrent.thread { runBlocking { org.robolectric.RuntimeEnvironment.getApplication().dataStore.edit { writing.countDown(); slowDisk.await() } } }
        writing.await()
        try {
            tap(text)
            opened()
        } finally {
            slowDisk.countDown()
            // The writes queued behind the slow one end before this returns.
            settle(activity, 10)
        }
    }

    /** Taps the button whose icon is described as [description] (a row's trailing button). */
    fun tapButton(description: String) {
        fun described(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) node
            else node.children.firstNotNullOfOrNull { described(it) }
        var button = composeRoots(activity.window.decorView).firstNotNullOfOrNull { described(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (button != null && button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
        (button?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: throw AssertionError("no button \"$description\": " + texts()))()
        settle(activity)
    }

    /** The link to [url] in a text on the screen. */
    fun link(url: String): LinkAnnotation {
        fun links(node: SemanticsNode): List<LinkAnnotation> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().flatMap { text -> text.getLinkAnnotations(0, text.length).map { it.item } } +
                node.children.flatMap { links(it) }
        return composeRoots(activity.window.decorView).flatMap { links(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { (it as? LinkAnnotation.Clickable)?.tag == url } ?: throw AssertionError("no link \"$url\": " + texts())
    }

    /** Taps the link to [url] in a text on the screen, as a finger on it would: the link's own tap listener. */
    fun tapLink(url: String) {
        val link = link(url)
        link.linkInteractionListener!!.onClick(link)
        settle(activity)
    }

    /** The first text field the Compose screens show now. */
    fun textField(): SemanticsNode? =
        composeRoots(activity.window.decorView).firstNotNullOfOrNull { textField(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun textField(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { textField(it) }

    /** The texts the Compose screens show now. */
    fun texts(): List<String> = composeRoots(activity.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** The Compose node that shows [text], if one does. */
    fun findText(text: String): SemanticsNode? =
        composeRoots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }

    /** The first list on the screen that scrolls vertically and has not reached its end. */
    private fun scrollable(node: SemanticsNode): SemanticsNode? {
        val range = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
        if (range != null && node.config.getOrNull(SemanticsActions.ScrollBy) != null && range.value() < range.maxValue()) return node
        return node.children.firstNotNullOfOrNull { scrollable(it) }
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }

    private fun composeRoots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    companion object {
        private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

        /**
         * Ends the test's screens: each activity that a MainScreen started is finished and destroyed, so its view models
         * end and follow and write the process's data store no more while the next tests run (PlatformServerRule, or the
         * test that starts its own server, calls this as the test ends).
         */
        fun closeAll() {
            started.filterNot { it.get().isDestroyed }.forEach { it.get().finish(); it.close() }
            started.clear()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Lays out [sheet]'s dialog window, as the screen would, so its lists make their rows. */
        fun layOut(sheet: DialogFragment) {
            val frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)
            repeat(5) {
                val decor = sheet.requireDialog().window!!.decorView
                decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST))
                decor.layout(0, 0, 320, decor.measuredHeight)
                decor.draw(Canvas(frame))
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        /** The text views under [view], in layout order. */
        fun textViews(view: View): List<TextView> =
            (if (view is TextView) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) } else emptyList())

        /** Lets the screen load: Robolectric runs no draw pass of its own, and Compose lays nested views out on draw. */
        fun <A : Activity> settle(activity: A, rounds: Int = 60): A {
            val frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)
            repeat(rounds) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                activity.window.decorView.draw(Canvas(frame))
                Thread.sleep(10)
            }
            return activity
        }
    }
}
