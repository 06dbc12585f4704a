// The classrooms tab's Announcements button opens the notification center's class announcements (the first
// commit's page body, NotificationScreenLambda body 1, each row its ListItemRenderer), listed from the
// server stand-in; a tapped one opens its details (the first commit's DetailsScreen), fetched by its stream id, with its
// author, text, files and link (its stream item's), and its seen receipt goes to the server. A tapped file opens the
// attachment viewer over the files alone at it, its link and an address in its text the app's web page. It is for
// those of the user's students who are in its class, a user whose language is Spanish gets it in Spanish on Translate,
// and its back arrow returns to the list.
package app.announcements

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.os.LocaleListCompat
import com.branelor.app.R
import com.branelor.attachments.ui.models.AttachmentUI
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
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
class ClassAnnouncementsScreenTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @After
    fun tearDown() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun aTappedAnnouncementOpensWithItsText() {
        // Ann reads in Spanish (the language preference sets both).
        server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }.locale = "es"
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("es"))
        // The field trip comes with a picture and a link besides its form, and an address in its text.
        server.data.announcements.first { it.streamId == "st-501" }.apply {
            content += " Route: https://maps.example.invalid/zoo"
            attachmentCount = 2
            attachments.add(JsonParser.parseString("{\"id\": \"at-501-2\", \"fileName\": \"bus-stop.jpg\", \"url\": \"https://cdn.example.invalid/bus-stop.jpg\", \"mimeType\": \"image/jpeg\", \"isFlagged\": false, \"thumbnails\": []}"))
            links.add("https://zoo.example.invalid/visit")
        }
        val screen = MainScreen()
        screen.tap("Classrooms")
        screen.tap("Announcements")
        val listed = "Field trip forms are due Friday. Route: https://maps.example.invalid/zoo"
        assertTrue(screen.texts().toString(), listed in screen.texts() && "Spelling test moved to Wednesday." in screen.texts())

        screen.tap(listed)
        val details = screen.texts()
        assertTrue(details.toString(), listed in details && "Luis Ortiz" in details)
        assertTrue(details.toString(), details.containsAll(listOf("field-trip-form.pdf", "bus-stop.jpg", "https://zoo.example.invalid/visit")))
        // Its date reads as the list's rows give it, not as the server's timestamp.
        assertTrue(details.toString(), details.none { Regex("\\d{4}-\\d{2}-\\d{2}T").containsMatchIn(it) })
        assertTrue(server.requestLog.toString(), server.requestLog.any { "stream_id=st-501" in it && it.endsWith(" 200") })
        assertTrue(server.requestLog.toString(), server.requestLog.any { it.startsWith("POST /v2/streams/seen_receipts") })
        // Only Milo of Ann's two students is in Room 12.
        assertTrue(details.toString(), "For Milo Parker" in details)
        // The address in its text looks like a link: the link's colour below it (the theme's primary), underlined.
        val link = screen.link("https://maps.example.invalid/zoo").styles?.style
        val chip = mutableListOf<TextLayoutResult>().also { screen.findText("https://zoo.example.invalid/visit")!!.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        assertEquals(chip.single().layoutInput.style.color to TextDecoration.Underline, link?.color to link?.textDecoration)
        // The address in its text opens the app's web page, as the stream card's does.
        screen.tapLink("https://maps.example.invalid/zoo")
        val map = screen.navController.currentBackStackEntry!!
        assertEquals(R.id.id_0622 to "https://maps.example.invalid/zoo", map.destination.id to map.arguments?.getString("url"))
        screen.navController.popBackStack()
        MainScreen.settle(screen.activity)

        screen.tap("Translate")
        val translated = screen.texts()
        assertTrue(translated.toString(), "Los formularios de la excursión se entregan el viernes." in translated && "Translated by Google" in translated)

        screen.tap("bus-stop.jpg")
        val viewer = screen.navController.currentBackStackEntry!!
        assertEquals(R.id.attachment_viewer, viewer.destination.id)
        // The viewer pages through the files alone (not the link), from the tapped one.
        assertEquals(listOf("field-trip-form.pdf", "bus-stop.jpg"), viewer.arguments!!.getParcelableArray("attachments")!!.map { (it as AttachmentUI).fileName })
        assertEquals(1, viewer.arguments!!.getInt("position"))
        screen.navController.popBackStack()
        MainScreen.settle(screen.activity)
        // Its link opens its address in the app's browser page.
        screen.tap("https://zoo.example.invalid/visit")
        val page = screen.navController.currentBackStackEntry!!
        assertEquals(R.id.id_0622 to "https://zoo.example.invalid/visit", page.destination.id to page.arguments?.getString("url"))
        screen.navController.popBackStack()
        MainScreen.settle(screen.activity)

        screen.tapButton("Back")
        assertTrue(screen.texts().toString(), "Spelling test moved to Wednesday." in screen.texts() && "For Milo Parker" !in screen.texts())
    }
}
