// J46: the classrooms tab's Announcements button opens the notification center's class announcements (the first
// commit's page body, NotificationScreenLambda body 1, each row its ListItemRenderer), listed from the
// server stand-in; a tapped one opens its details (the first commit's DetailsScreen), fetched by its stream id, with its
// author, text and attachment, and its seen receipt goes to the server. It is for those of the user's students who are
// in its class, a user whose language is Spanish gets it in Spanish on Translate, and its back arrow returns to the list.
package app.announcements

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import org.junit.After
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
        val screen = MainScreen()
        screen.tap("Classrooms")
        screen.tap("Announcements")
        val listed = "Field trip forms are due Friday."
        assertTrue(screen.texts().toString(), listed in screen.texts() && "Spelling test moved to Wednesday." in screen.texts())

        screen.tap(listed)
        val details = screen.texts()
        assertTrue(details.toString(), listed in details && "Luis Ortiz" in details && "1 attachment" in details)
        // Its date reads as the list's rows give it, not as the server's timestamp.
        assertTrue(details.toString(), details.none { Regex("\\d{4}-\\d{2}-\\d{2}T").containsMatchIn(it) })
        assertTrue(server.requestLog.toString(), server.requestLog.any { "stream_id=st-501" in it && it.endsWith(" 200") })
        assertTrue(server.requestLog.toString(), server.requestLog.any { it.startsWith("POST /v2/streams/seen_receipts") })
        // Only Milo of Ann's two students is in Room 12.
        assertTrue(details.toString(), "For Milo Parker" in details)

        screen.tap("Translate")
        val translated = screen.texts()
        assertTrue(translated.toString(), "Los formularios de la excursión se entregan el viernes." in translated && "Translated by Google" in translated)

        screen.tapButton("Back")
        assertTrue(screen.texts().toString(), "Spelling test moved to Wednesday." in screen.texts() && "For Milo Parker" !in screen.texts())
    }
}
