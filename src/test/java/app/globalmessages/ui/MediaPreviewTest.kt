// J78: a thread's image shows in the thread (Messages tab, the thread); a tap opens the media gallery preview with it.
package app.globalmessages.ui

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.runBlocking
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
class MediaPreviewTest {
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
            val photo = Attachment(type = "image", name = "trip.jpg", imageUrl = "https://files.example.invalid/trip.jpg")
            thread.sendMessage(Message(user = User(id = teacher), text = "From the trip", attachments = listOf(photo))).await().getOrThrow()
        }

        screen.tap("Messages")
        screen.tap("Class photos")
        screen.tap("trip.jpg")
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(MediaGalleryPreviewActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("https://files.example.invalid/trip.jpg"), started.getStringArrayExtra("mediaGalleryUrls")?.toList())
    }
}
