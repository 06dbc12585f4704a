package app.chat2

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import app.chat.ChatRepositoryFacade
import app.chat.events.UserMetadataViewModel
import app.chat4.SyncRepository
import app.guardian.ChatUserStore
import app.guardian.dataStore
import app.repository.DualSourceRepository
import app.support.AppBridge
import app.util4.TaggedHolder
import chat.api.ChatAudienceApi
import chat.api.ChatChannelApi
import chat.api.ChatUserApi
import chat.model.Guardian
import chat.model.UserRole
import chat.usecase.GetChatUserUseCaseImpl
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper

// J80: Message on a chat user's profile upserts the viewed user to chat and creates a thread with them and the
// signed-in chat user (ChatUserSyncUseCase), then opens the new thread by its channel id.
@RunWith(RobolectricTestRunner::class)
class ChatUserSyncUseCaseTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context

    @After
    fun tearDown() {
        runBlocking { context.dataStore.edit { it.clear() } }
        server.stop()
    }

    @Test
    fun messageCreatesAThreadWithTheViewedUser() {
        // Ann as the chat sign-in stores her; the profile of the teacher Luis Ortiz, as the component builds it (key 94).
        runBlocking { ChatUserStore(context).save(Guardian("7c1e2f0a-guardian-ann", "Ann Parker", "en", UserRole.Guardian, "", 101, listOf(101))) }
        val retrofit = SignedIn(server).retrofit
        val chatUsers = ChatRepositoryFacade(GetChatUserUseCaseImpl(context), retrofit.create(ChatUserApi::class.java))
        val chatRemote = TaggedHolder(retrofit.create(ChatChannelApi::class.java), retrofit.create(ChatAudienceApi::class.java), AppBridge(0))
        val teacher = BranelorUserUI(id = 9002, userId = "5b9d4e11-teacher-ortiz", fullName = "Luis Ortiz", role = UserRole.Staff)
        val vm = UserMetadataViewModel(
            chatUsers,
            SavedStateHandle(mapOf("user_metadata_nav_args" to UserMetadataNavArgs(branelorUser = teacher))),
            ChatUserSyncUseCase(chatUsers, chatUsers, DualSourceRepository(chatRemote, SyncRepository(null, null))),
        )
        // The Message button is enabled once the teacher's chat id is known.
        awaitMainLooper({ vm.state.value }) { vm.state.value.chatUserId.isNotEmpty() }

        var opened: String? = null
        vm.createThread { opened = it }
        awaitMainLooper({ server.requestLog }) { opened != null }

        assertEquals("Luis Ortiz", server.data.chatUsers.getValue("5b9d4e11-teacher-ortiz").get("name").asString)
        val channel = server.data.channels.getValue(opened!!)
        assertEquals(101, channel.clientId)
        assertEquals(setOf("7c1e2f0a-guardian-ann", "5b9d4e11-teacher-ortiz"), channel.members.map { it.memberId }.toSet())
    }
}
