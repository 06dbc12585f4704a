package com.branelor.global.messages.ui.media

import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import com.branelor.app.R
import io.getstream.chat.android.client.ChatClient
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

// A video shared in a thread plays full screen: thread info's media list (Messages tab, the thread, its header),
// the tapped video's gallery page (the first commit's AttachmentPageContent), a tap on it starts MediaPlayerActivity with
// the video's url, and the player shows it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaPlayerTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun aVideoOfTheThreadPlaysInTheFullScreenPlayer() {
        val screen = MainScreen()
        val client = ChatClient.instance()
        val teacher = User(id = "staff-9", name = "Ms Rivera")
        val video = "https://files.example.invalid/concert.mp4"
        runBlocking {
            client.channel("messaging", "room-78").create(listOf(client.getCurrentUser()!!.id, teacher.id), mapOf("name" to "Spring concert")).await()
            client.channel("messaging:room-78").sendMessage(
                Message(user = teacher, attachments = mutableListOf(
                    Attachment(type = "image", name = "trip.jpg", imageUrl = "https://files.example.invalid/trip.jpg"),
                    Attachment(type = "video", name = "concert.mp4", assetUrl = video),
                ))
            ).await()
        }
        // Messages tab, the thread, its header (thread info), its "Photos and videos" row: the thread's media list.
        screen.tap("Messages")
        screen.tap("Spring concert")
        screen.tap("Spring concert")
        screen.tap("Photos and videos")
        screen.tap("concert.mp4")
        assertEquals(R.id.mediaGalleryFragment, screen.navController.currentDestination!!.id)

        screen.tapButton("concert.mp4")
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(MediaPlayerActivity::class.java.name, started.component!!.className)
        assertEquals(video, started.getStringExtra("url"))
        val player = MainScreen.settle(Robolectric.buildActivity(MediaPlayerActivity::class.java, started).setup().get(), 10)
        assertTrue(views(player.window.decorView).any { it is PlayerView })
    }

    private fun views(view: View): List<View> =
        listOf(view) + (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList())
}
