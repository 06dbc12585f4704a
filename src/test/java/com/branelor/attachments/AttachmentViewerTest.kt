// A file of a class's classwork (Classrooms tab, the class, Classwork, the submitted tab) opens in the viewer at the
// tapped one; the arrows page through the work's files, the download item (storage permission granted) downloads the
// one shown, and the up arrow hands them to the list below.
package com.branelor.attachments

import android.Manifest
import android.app.DownloadManager
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.classwork.ui.ClassworkListViewModelTest
import com.google.android.material.tabs.TabLayout
import com.branelor.attachments.ui.models.AttachmentUI
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttachmentViewerTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun theArrowsPageThroughTheAttachmentsAndBackHandsThemOn() {
        val screen = MainScreen()
        val classwork = ClassworkListViewModelTest.openClasswork(screen)
        classwork.requireView().requireViewById<TabLayout>(com.branelor.app.R.id.tab_layout).getTabAt(1)!!.select()
        val rows = classwork.requireView().requireViewById<RecyclerView>(com.branelor.app.R.id.recycler_view)
        awaitMainLooper({ ClassworkListViewModelTest.rows(classwork, rows) }) { ClassworkListViewModelTest.rows(classwork, rows).firstOrNull()?.first() == "Leaf collage" }
        val files = listOf("leaf-guide.pdf", "leaf-walk.mp4")
        val below = screen.navController.currentBackStackEntry!!
        // The leaf collage's first file, tapped in its row.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<RecyclerView>(com.branelor.app.R.id.recyclerViewAttachments).getChildAt(0).performClick()
        MainScreen.settle(screen.activity, 10)
        val viewer = screen.currentFragment as? AttachmentViewerFragment ?: throw AssertionError(screen.currentFragment.toString())
        val binding = viewer.binding!!
        val pager = binding.root.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
        val shown = { MainScreen.textViews(pager).map { it.text.toString() } }
        assertEquals(true, shown().contains(files[0]))
        val (right, left) = binding.root.findViewById<View>(R.id.arrowRight)!! to binding.root.findViewById<View>(R.id.arrowLeft)!!
        assertEquals(View.VISIBLE to View.GONE, right.visibility to left.visibility)

        right.performClick()
        MainScreen.settle(screen.activity, 10)
        assertEquals(1, pager.currentItem)
        assertEquals(View.GONE to View.VISIBLE, right.visibility to left.visibility)
        assertEquals(true, shown().contains(files[1]))

        // The user allows storage and taps Download: the attachment shown goes to the download manager.
        shadowOf(screen.activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        binding.root.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_item_download, 0)
        MainScreen.settle(screen.activity, 5)
        val downloads = shadowOf(screen.activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals(platform.server.baseUrl + "files/leaf-walk.mp4", shadowOf(downloads.getRequest(0)).uri.toString())

        // The toolbar's up arrow (as the system's back) leaves the viewer and hands the files to the list below.
        val bar = binding.root.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until bar.childCount).map(bar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        MainScreen.settle(screen.activity, 10)
        assertEquals(below.destination.id, screen.navController.currentDestination!!.id)
        assertEquals(files, below.savedStateHandle.get<List<AttachmentUI>>("attachments_param")!!.map { it.fileName })
    }
}
