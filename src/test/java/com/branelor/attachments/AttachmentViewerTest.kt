// J57: an attachment of a message opens in the viewer (the chat thread's chapter_media action) at the tapped one; the
// arrows page through the message's attachments, the download item (storage permission granted) downloads the one
// shown, and back hands them to the screen below.
package com.branelor.attachments

import android.Manifest
import android.app.DownloadManager
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttachmentViewerTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun theArrowsPageThroughTheAttachmentsAndBackHandsThemOn() {
        val screen = MainScreen()
        val files = arrayOf(
            AttachmentUI(id = "a-1", fileName = "permission-slip.pdf", url = "https://cdn.example.invalid/a-1.pdf", mimeType = "application/pdf"),
            AttachmentUI(id = "a-2", fileName = "supply-list.docx", url = "https://cdn.example.invalid/a-2.docx", mimeType = "application/msword"),
        )
        val below = screen.navController.currentBackStackEntry!!
        // The thread's openAttachment: the message's attachments, at the tapped one.
        screen.navController.navigate(R.id.chapter_media, bundleOf("attachments" to files, "position" to 0, "download_button_enabled" to true))
        MainScreen.settle(screen.activity, 10)
        val viewer = screen.currentFragment as? AttachmentViewerFragment ?: throw AssertionError(screen.currentFragment.toString())
        val binding = viewer.binding!!
        val pager = binding.root.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
        val shown = { MainScreen.textViews(pager).map { it.text.toString() } }
        assertEquals(true, shown().contains("permission-slip.pdf"))
        val (right, left) = binding.root.findViewById<View>(R.id.arrowRight)!! to binding.root.findViewById<View>(R.id.arrowLeft)!!
        assertEquals(View.VISIBLE to View.GONE, right.visibility to left.visibility)

        right.performClick()
        MainScreen.settle(screen.activity, 10)
        assertEquals(1, pager.currentItem)
        assertEquals(View.GONE to View.VISIBLE, right.visibility to left.visibility)
        assertEquals(true, shown().contains("supply-list.docx"))

        // The user allows storage and taps Download: the attachment shown goes to the download manager.
        shadowOf(screen.activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        binding.root.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_item_download, 0)
        MainScreen.settle(screen.activity, 5)
        val downloads = shadowOf(screen.activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals(files[1].url, shadowOf(downloads.getRequest(0)).uri.toString())

        // Back leaves the viewer and hands the attachments to the screen below.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity, 10)
        assertEquals(below.destination.id, screen.navController.currentDestination!!.id)
        assertEquals(files.toList(), below.savedStateHandle.get<List<AttachmentUI>>("attachments_param"))
    }
}
