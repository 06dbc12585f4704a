// Ann (a guardian) opens the Classrooms tab, a class of her ward and its Streams section: the class's announcements
// and assignments come from the server stand-in, newest first (not another class's), an announcement's card naming its
// author, and the unseen ones shown send their seen receipts, so the server holds them seen by her. A card lists its
// files (and links): a link opens its address in the in-app web page, Download the attachment viewer over the card's
// files with its download item; a tap on a card opens the assignment's page or the announcement's details, and
// back shows the Streams list again. The Unread chip then asks only for what she has not seen: none, and the list
// says so.
package app.streams2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.branelor.app.R
import com.branelor.attachments.ui.models.AttachmentUI
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class ClassStreamTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun theClassStreamListsItsPostsAndMarksThemSeen() {
        // The poem comes with two files besides its link.
        server.data.assignments.first { it.get("id").asString == "as-513" }.add("attachments", com.google.gson.JsonParser.parseString(
            listOf("snow-words.pdf", "rubric.pdf").joinToString(",", "[", "]") { "{\"fileName\": \"$it\", \"url\": \"https://cdn.example.invalid/$it\", \"mimeType\": \"application/pdf\", \"isFlagged\": false, \"thumbnails\": []}" }))
        val screen = MainScreen()
        screen.tap("Classrooms")
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Grade 3 - Room 12" in screen.texts() }
        screen.tap("Grade 3 - Room 12")
        openStreams(screen)
        val posts = listOf("Reading log", "Spelling test moved to Wednesday.", "Field trip forms are due Friday.", "Winter poem")
        awaitMainLooper({ screen.texts() + server.requestLog }) { MainScreen.settle(screen.activity, 2); screen.texts().containsAll(posts) }
        val texts = screen.texts()
        assertEquals(posts, texts.filter { it in posts })
        // The rows are the first commit's StreamItemsRenderer cards: an assignment's title and body, an announcement's text.
        assertTrue(texts.toString(), "Lab coats needed on Tuesday." !in texts && "Leaf collage" in texts)
        // An announcement's card (the first commit's AttachmentSectionContent) names its author above its text.
        val text = texts.indexOf("Spelling test moved to Wednesday.")
        assertEquals(texts.toString(), listOf("Announcement", "Luis Ortiz"), texts.subList(text - 2, text))

        // The shown st-511, st-502 and st-501 were unseen: each sent its receipt, so the server holds them seen by Ann.
        awaitMainLooper({ server.requestLog }) { MainScreen.settle(screen.activity, 2); server.requestLog.count { it.startsWith("POST /v2/streams/seen_receipts") && it.endsWith(" 200") } == 3 }
        val ann = "7c1e2f0a-guardian-ann"
        assertTrue(server.data.announcements.filter { it.streamId in listOf("st-501", "st-502") }.all { ann in it.seenBy })
        assertTrue(server.data.assignments.first { it.get("stream_id").asString == "st-511" }.getAsJsonArray("seen_by").any { it.asString == ann })

        screen.tap("Attachments (3)")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("field-trip-form.pdf", "snow-words.pdf", "rubric.pdf", "https://docs.example.invalid/winter-poem-template")))
        // The poem's link opens its address as the first commit opens one (NavigationDispatcher kind 6): the web page.
        screen.tap("https://docs.example.invalid/winter-poem-template")
        val web = screen.navController.currentBackStackEntry!!
        assertEquals(2131363362 to "https://docs.example.invalid/winter-poem-template", web.destination.id to web.arguments?.getString("url"))
        back(screen, posts)
        // Its Download opens the attachment viewer over its two files, from the first, with the viewer's download item.
        screen.tap("Download")
        val viewer = screen.navController.currentBackStackEntry!!.arguments!!
        assertEquals(R.id.attachment_viewer, screen.navController.currentDestination?.id)
        @Suppress("DEPRECATION")
        assertEquals(listOf("snow-words.pdf", "rubric.pdf"), viewer.getParcelableArray("attachments")!!.map { (it as AttachmentUI).fileName })
        assertTrue(viewer.getInt("position") == 0 && viewer.getBoolean("download_button_enabled"))
        back(screen, posts)
        // The reviewed collage opens its page; the announcement its details in the class announcements.
        screen.tap("Leaf collage")
        val page = screen.navController.currentBackStackEntry!!
        assertEquals(R.id.viewAssignmentFragment to "as-512", page.destination.id to page.arguments?.getString("assignmentId"))
        back(screen, posts)
        screen.tap("Spelling test moved to Wednesday.")
        assertEquals(R.id.classAnnouncements, screen.navController.currentDestination?.id)
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "For Milo Parker" in screen.texts() }
        back(screen, posts)

        screen.tap("Unread")
        awaitMainLooper({ screen.texts() + server.requestLog }) {
            MainScreen.settle(screen.activity, 2)
            server.requestLog.any { it.startsWith("GET /v1/streams/?") && "unseen_by=$ann" in it && it.endsWith(" 200") } && screen.texts().none { it in posts }
        }
        // The list's one row for an empty page (the first commit's StreamListContent).
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Nothing here yet" in screen.texts() }
    }

    // Back from an item, the class page shows the Streams list that the user left (not the class's info).
    private fun back(screen: MainScreen, posts: List<String>) {
        screen.navController.popBackStack()
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); posts.any { it in screen.texts() } }
    }

    private fun openStreams(screen: MainScreen) {
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Streams" in screen.texts() }
        screen.tap("Streams")
    }
}
