package com.branelor.gallery

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

// J58: on the Feed tab, a tapped picture of a post opens the gallery on that picture of the post's pictures; it counts
// the pages as they change, and its back button closes it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryActivityTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun aTappedPictureOfAPostOpensTheGalleryThere() {
        val screen = MainScreen()
        screen.tap("Feed")
        awaitMainLooper({ screen.texts() }) { "Winter concert" in screen.texts() }
        MainScreen.settle(screen.activity, 10)
        // The concert post's second picture: in the post's row, what can be tapped and holds no text.
        val post = screen.activity.window.decorView.composeRoots()
            .firstNotNullOf { root -> find(root.semanticsOwner.unmergedRootSemanticsNode) { "Winter concert" in it.texts() } }.parent!!
        val pictures = clickables(post).filter { picture -> find(picture) { it.texts().isNotEmpty() } == null }
        assertEquals(2, pictures.size)
        pictures[1].config[SemanticsActions.OnClick].action!!()
        MainScreen.settle(screen.activity, 5)

        val intent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, intent.component!!.className)
        val concert = listOf("https://cdn.example.invalid/news/concert-1.jpg", "https://cdn.example.invalid/news/concert-2.jpg")
        assertEquals(concert, intent.getStringArrayExtra("images")!!.toList())
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(2131363357)!!
        val counter = activity.findViewById<TextView>(2131363202)!!
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals("2 / 2", counter.text.toString())

        pager.setCurrentItem(0, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1 / 2", counter.text.toString())

        activity.findViewById<android.view.View>(2131362386)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    private fun android.view.View.composeRoots(): List<RootForTest> =
        (if (this is RootForTest) listOf(this) else emptyList()) +
            (if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).composeRoots() } else emptyList())

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) + node.children.flatMap { clickables(it) }
}
