// The navigation transitions the code names as anim literals (0x7f01001d-1f): the messages inbox's new-message button
// navigates with them and opens the quick contacts.
package com.branelor.app.navigation

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.branelor.global.messages.ui.contacts.QuickContactsFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavigationTransitionsTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun theNewMessageButtonOpensTheContacts() {
        val screen = MainScreen()
        screen.tap("Messages")
        // Searches every compose root under the decor view in order and takes the first node with
        // the description. The unmerged tree keeps the described child as its own node.
        var button = roots(screen.activity.window.decorView).firstNotNullOfOrNull { described(it.semanticsOwner.unmergedRootSemanticsNode, "New message") }
        // The described node may carry no click; this climbs through parents until one has
        // OnClick, or stops at null.
        while (button != null && button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
        // The !! fails the test if no clickable node was found; invoking the action stands for a
        // tap.
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the navigation and its fragment transaction run before the current fragment is
        // read.
        MainScreen.settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is QuickContactsFragment)
    }

    /**
     * Collects every RootForTest view depth-first, a view before its children.
     */
    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    /**
     * Pre-order search. A node matches when one of its content descriptions equals `text`, since
     * the property is a list of strings.
     */
    private fun described(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
            ?: node.children.firstNotNullOfOrNull { described(it, text) }
}
