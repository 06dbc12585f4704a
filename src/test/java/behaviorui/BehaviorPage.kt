// Test helper: Room 12's behavior page as Ann, a guardian, reaches it from MainActivity: the Classrooms tab, the class
// under her ward Milo's name, then the class page's Behavior button.
package behaviorui

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.auth.GetAuthUserUseCase
import app.di2.AppComponent
import app.model.ClassInfo
import com.branelor.app.application.BlackHatApplication
import server.MainScreen
import server.awaitMainLooper

object BehaviorPage {
    fun open(): MainScreen {
        val screen = MainScreen()
        // The sign-in stand-in leaves the Rooms auth user unset: stored as sign-in stores it.
        ((screen.activity.application as BlackHatApplication).generatedComponent() as AppComponent).authUserProvider.get()
            .let { it as GetAuthUserUseCase }
            .save(ClassInfo(accessToken = "seed-token-ann", isGuardian = true, userId = "7c1e2f0a-guardian-ann"))
        screen.tap("Classrooms")
        await(screen, "Grade 3 - Room 12")
        screen.tap("Grade 3 - Room 12")
        screen.tap("Behavior")
        await(screen, "Activity log")
        return screen
    }

    /** Waits until the screen shows [text]. */
    fun await(screen: MainScreen, text: String) =
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); text in screen.texts() }

    /** Scrolls the page's list a screen down, as a finger would. */
    fun scrollDown(screen: MainScreen) {
        composeRoots(screen.activity.window.decorView).firstNotNullOf { scrollable(it.semanticsOwner.unmergedRootSemanticsNode) }
            .config[SemanticsActions.ScrollBy].action!!(0f, 400f)
        MainScreen.settle(screen.activity, 10)
    }

    fun composeRoots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    private fun scrollable(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?: node.children.firstNotNullOfOrNull { scrollable(it) }
}
