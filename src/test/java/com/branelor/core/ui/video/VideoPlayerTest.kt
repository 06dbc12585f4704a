// A video attachment of a class's classwork (Classrooms tab, the class, Classwork, the submitted tab), opened in
// the attachment viewer and its page tapped, plays full screen; the player's close button leaves it.
package com.branelor.core.ui.video

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.classwork.ui.ClassworkListViewModelTest
import com.google.android.material.tabs.TabLayout
import server.awaitMainLooper
import androidx.viewpager.widget.ViewPager
import com.branelor.attachments.AttachmentViewerFragment
import com.branelor.attachments.R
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
        // The class's classwork, the submitted tab: the leaf collage's files, the first tapped, then the next one.
        val classwork = ClassworkListViewModelTest.openClasswork(MainScreen())
        classwork.requireView().requireViewById<TabLayout>(com.branelor.app.R.id.tab_layout).getTabAt(1)!!.select()
        val rows = classwork.requireView().requireViewById<RecyclerView>(com.branelor.app.R.id.recycler_view)
        awaitMainLooper({ ClassworkListViewModelTest.rows(classwork, rows) }) { ClassworkListViewModelTest.rows(classwork, rows).firstOrNull()?.first() == "Leaf collage" }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<RecyclerView>(com.branelor.app.R.id.recyclerViewAttachments).getChildAt(0).performClick()
        val activity = classwork.requireActivity()
        MainScreen.settle(activity, 10)
        val viewer = classwork.parentFragmentManager.fragments.last() as? AttachmentViewerFragment ?: throw AssertionError(classwork.parentFragmentManager.fragments.toString())
        viewer.binding!!.root.findViewById<android.view.View>(R.id.arrowRight)!!.performClick()
        MainScreen.settle(activity, 10)
        val pager = viewer.binding!!.root.findViewById<ViewPager>(R.id.viewPager)!!
        val video = platform.server.baseUrl + "files/leaf-walk.mp4"

        // The user taps the video's page.
        (MainScreen.textViews(pager).first { it.text == "leaf-walk.mp4" }.parent as android.view.View).performClick()
        val started: Intent = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component!!.className)

        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup()
        val exo = player.get().player!!
        assertEquals(video, exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(true, exo.playWhenReady)

        // Its close button leaves the player.
        (player.get().playerView.parent as android.view.ViewGroup).getChildAt(1).performClick()
        assertEquals(true, player.get().isFinishing)
    }
}
