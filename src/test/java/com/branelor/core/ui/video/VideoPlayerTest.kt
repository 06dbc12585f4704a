// J60: a video attachment's page in the attachment viewer, tapped, plays the video full screen; the player's close
// button leaves it.
package com.branelor.core.ui.video

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.branelor.attachments.AttachmentViewerFragment
import com.branelor.attachments.R
import com.branelor.attachments.ui.models.AttachmentUI
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoPlayerTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun aTappedVideoPlaysFullScreen() {
        val screen = MainScreen()
        val video = AttachmentUI(id = "v-1", fileName = "class-play.mp4", url = "https://cdn.example.invalid/class-play.mp4", mimeType = "video/mp4")
        screen.navController.navigate(R.id.chapter_media, bundleOf("attachments" to arrayOf(video), "position" to 0, "download_button_enabled" to true))
        MainScreen.settle(screen.activity, 10)
        val viewer = screen.currentFragment as? AttachmentViewerFragment ?: throw AssertionError(screen.currentFragment.toString())
        val pager = viewer.binding!!.root.findViewById<ViewPager>(R.id.viewPager)!!

        // The user taps the video's page.
        (MainScreen.textViews(pager).first { it.text == "class-play.mp4" }.parent as android.view.View).performClick()
        val started: Intent = shadowOf(screen.activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component!!.className)

        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup()
        val exo = player.get().player!!
        assertEquals(video.url, exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(true, exo.playWhenReady)

        // Its close button leaves the player.
        (player.get().playerView.parent as android.view.ViewGroup).getChildAt(1).performClick()
        assertEquals(true, player.get().isFinishing)
    }
}
