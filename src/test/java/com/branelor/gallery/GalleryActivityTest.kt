/*
 * Follows the Feed tab into a post's article and taps its cover. Robolectric only records the
 * gallery launch, so the test builds GalleryActivity itself from the recorded intent. It then
 * checks the pager, the page counter and the closing click against that intent's two images.
 */
package com.branelor.gallery

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.branelor.media.news.ui.NewsDetailsDialogFragment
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

// On the Feed tab, a post opens its article, whose tapped cover opens the gallery there, on the post's pictures;
// it counts the pages as they change, and its back button closes it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryActivityTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun aTappedPictureOfAPostOpensTheGalleryThere() {
        val screen = MainScreen()
        screen.tap("Feed")
        // The post's title can show up after the tab opens, so the test waits for it, then settles
        // the looper ten more times before tapping.
        awaitMainLooper({ screen.texts() }) { "Winter concert" in screen.texts() }
        MainScreen.settle(screen.activity, 10)
        screen.tap("Winter concert")
        val article = screen.currentFragment as? NewsDetailsDialogFragment ?: throw AssertionError(screen.currentFragment.toString())
        article.binding!!.cover.performClick()
        MainScreen.settle(screen.activity, 5)

        // nextStartedActivity removes and returns the intent recorded by the cover tap; it is null
        // if nothing was started.
        val intent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, intent.component!!.className)
        val concert = listOf("https://cdn.example.invalid/news/concert-1.jpg", "https://cdn.example.invalid/news/concert-2.jpg")
        assertEquals(concert, intent.getStringArrayExtra("images")!!.toList())
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(2131363357)!!
        val counter = activity.findViewById<TextView>(2131363202)!!
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals("1 / 2", counter.text.toString())

        // With no smooth scroll and an idled main looper, the page change lands at once, so index
        // 1 reads "2 / 2".
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 / 2", counter.text.toString())

        activity.findViewById<android.view.View>(2131362386)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
