// A thread's image shows in the thread (Messages tab, the thread); a tap opens the media gallery preview with it,
// which shows it and shares its link.
package app.globalmessages.ui

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import behaviorui.BehaviorPage
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.runBlocking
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

/**
 * Runs under Robolectric with native graphics, and each test drives the app through MainScreen,
 * builds chat data through the chat client, and checks which activity a tap starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaPreviewTest {
    /**
     * JUnit applies this rule around each test even though neither test reads it; the chat client
     * and screens used below depend on what it sets up.
     */
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun aTapOnAThreadsImageOpensTheGallery() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val me = chat.getCurrentUser()!!.id
        val teacher = "5b9d4e11-teacher-ortiz"
        runBlocking {
            val thread = chat.channel("messaging", "class-photos")
            thread.create(listOf(me, teacher), mapOf("name" to "Class photos")).await()
            // The imageUrl set here is the value the gallery intent's mediaGalleryUrls extra and,
            // later, the shared text are both compared against.
            val photo = Attachment(type = "image", name = "trip.jpg", imageUrl = "https://files.example.invalid/trip.jpg")
            // getOrThrow makes a failed send fail the test here, during setup, instead of later as
            // a missing row at the tap.
            thread.sendMessage(Message(user = User(id = teacher), text = "From the trip", attachments = listOf(photo))).await().getOrThrow()
        }

        screen.tap("Messages")
        screen.tap("Class photos")
        // The image is found by its attachment name, so the row must render "trip.jpg" as text for
        // this tap to hit it.
        screen.tap("trip.jpg")
        // Robolectric records started intents instead of launching them, so this takes the intent
        // the tap produced and the gallery must be built from it by hand.
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(MediaGalleryPreviewActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("https://files.example.invalid/trip.jpg"), started.getStringArrayExtra("mediaGalleryUrls")?.toList())

        // The gallery runs: it shows the image's page and title, and Share offers its link.
        val gallery = MainScreen.settle(Robolectric.buildActivity(MediaGalleryPreviewActivity::class.java, started).setup().get())
        // The gallery is built from the recorded intent so it gets the same extras; flattening
        // each compose root's unmerged semantics tree through all keeps texts inside merged
        // buttons visible one by one.
        val nodes = BehaviorPage.composeRoots(gallery.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The title may hold more than the file name, so it is matched as a substring, while Share
        // must be a whole text.
        assertTrue(texts.toString(), texts.any { "trip.jpg" in it } && "Share" in texts)
        val share = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Share" } == true }
        // The Share label node may not carry the click itself, so the walk climbs parents to the
        // nearest node with OnClick; first throws if no ancestor has one.
        generateSequence(share) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        val chooser = shadowOf(gallery).nextStartedActivity
        // Sharing starts a chooser whose EXTRA_INTENT wraps the send intent, and that inner
        // intent's EXTRA_TEXT carries the image link.
        assertEquals("https://files.example.invalid/trip.jpg", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    // A video tapped in the thread opens the gallery on a player page, not a black image page.
    @Test
    fun aTapOnAThreadsVideoPlaysItInThePreview() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        runBlocking {
            val thread = chat.channel("messaging", "class-videos")
            thread.create(listOf(chat.getCurrentUser()!!.id, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Class videos")).await()
            // A video carries its link in assetUrl rather than imageUrl.
            val video = Attachment(type = "video", name = "concert.mp4", assetUrl = "https://files.example.invalid/concert.mp4")
            thread.sendMessage(Message(user = User(id = "5b9d4e11-teacher-ortiz"), text = "The concert", attachments = listOf(video))).await().getOrThrow()
        }

        screen.tap("Messages")
        screen.tap("Class videos")
        screen.tap("concert.mp4")
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(MediaGalleryPreviewActivity::class.java.name, started.component!!.className)
        val gallery = MainScreen.settle(Robolectric.buildActivity(MediaGalleryPreviewActivity::class.java, started).setup().get(), 10)
        // PlayerView is a classic View, so the check walks the view tree through views instead of
        // the compose semantics.
        assertTrue(views(gallery.window.decorView).any { it is androidx.media3.ui.PlayerView })
    }

    /**
     * Lists a view and all its descendants depth first, parents before children; a view that is
     * not a ViewGroup yields only itself.
     */
    private fun views(view: android.view.View): List<android.view.View> =
        listOf(view) + (if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList())

    /**
     * Lists a semantics node and its whole subtree in the same parent-first order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
