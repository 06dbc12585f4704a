package app.chat.events

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import app.chat.ChatRepositoryFacade
import app.chat.ChatUserIdentity
import app.guardian.ChatUserStore
import app.guardian.dataStore
import chat.api.ChatUserApi
import chat.model.Guardian
import chat.model.UserRole
import chat.usecase.GetChatUserUseCaseImpl
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper

// J76: a chat user's profile opens with the user and shared rooms it was given; the signed-in chat user, as the chat
// sign-in stored it, finds another user's chat identity in its client through the platform.
@RunWith(RobolectricTestRunner::class)
class UserMetadataViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context

    @After
    fun tearDown() {
        runBlocking { context.dataStore.edit { it.clear() } }
        server.stop()
    }

    /** The guardian Ann as the chat sign-in stores her profile (ChatUserStore, through SendGuardianDetails). */
    private fun signInToChat() = runBlocking {
        ChatUserStore(context).save(Guardian("7c1e2f0a-guardian-ann", "Ann Parker", "en", UserRole.Guardian, "", 101, listOf(101, 102)))
    }

    /** The facade as the component builds it for key 94, signed in to the platform as Ann. */
    private fun facade() = ChatRepositoryFacade(
        GetChatUserUseCaseImpl(context), SignedIn(server).retrofit.create(ChatUserApi::class.java)
    )

    @Test
    fun opensWithTheGivenUserAndFindsChatIdentities() {
        signInToChat()
        val facade = facade()
        val teacher = BranelorUserUI(id = 9002, userId = "5b9d4e11-teacher-ortiz", fullName = "Luis Ortiz", role = UserRole.Staff)
        val rooms = listOf(BranelorClassUI("c-21", "Room 12", "Main building"))
        val args = UserMetadataNavArgs(branelorUser = teacher, branelorClassUIList = rooms)
        val vm = UserMetadataViewModel(facade, SavedStateHandle(mapOf("user_metadata_nav_args" to args)))
        assertEquals(teacher, vm.state.value.branelorUser)
        assertEquals(rooms, vm.state.value.existingSharedRooms)
        // The screen's identity request is answered before the test goes on.
        awaitMainLooper({ server.requestLog }) { server.requestLog.any { it.startsWith("GET /v2/clients/101/chat/audiences/") } }

        val me = runBlocking { facade.readFirst() } as Guardian
        assertEquals("7c1e2f0a-guardian-ann", me.id)
        assertEquals(UserRole.Guardian, me.role)
        assertEquals(listOf(101, 102), me.wardClientIds)
        assertEquals(ChatUserIdentity("5b9d4e11-teacher-ortiz", 9002), runBlocking { facade("5b9d4e11-teacher-ortiz").first() })
        // A user the signed-in user's client does not have gives no identity.
        assertNull(runBlocking { facade("nobody").firstOrNull() })
    }

    @Test
    fun noStoredChatUserIsNotSignedIn() {
        assertThrows(IllegalStateException::class.java) { runBlocking { GetChatUserUseCaseImpl(context).execute() } }
    }
}
