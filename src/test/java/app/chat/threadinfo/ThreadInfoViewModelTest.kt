package app.chat.threadinfo

import android.content.Context
import api.FeatureFlagApi
import app.chat.thread.MessageMapper
import app.chat.ui.mapper.ChatUiMapper
import app.chat.usecase.ChatThreadQueryUseCase
import app.chat.usecase.SetChatTranslationUseCase
import app.chat3.RoomsUser
import app.coroutines.chain.RoomsFeatureFlags
import app.flow.RemoteFlagStore
import app.flow.launchDarklyClient
import app.network.RepoSuccess
import app.rooms.RoomsUserStore
import cache2.CacheStore
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO
import com.branelor.chat.ui.threadinfo.ViewActionType
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.x_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ClassChat
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper
import threadattachments.ThreadAttachmentsSourceFactory

// A class chat thread's info page shows the thread's other participants and turns translation of its messages
// on for the signed-in user; its Rooms flags read the cached settings and the flags the LaunchDarkly client was given.
@RunWith(RobolectricTestRunner::class)
class ThreadInfoViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val chat = ClassChat(server, context)

    @After
    fun tearDown() {
        chat.close()
        server.stop()
    }

    @Test
    fun showsTheOtherParticipantsAndTurnsTranslationOn() {
        val guardian = chat.guardian()
        val thread = runBlocking {
            (guardian.fetchChatThread("c-21", listOf(ParticipantDTO(userId = "5b9d4e11-teacher-ortiz"))) as RepoSuccess).data
        }
        val user = RoomsUserStore().apply {
            save(RoomsUser("7c1e2f0a-guardian-ann", 0, true, "101", "101", "", "Ann", "", "", "", "", "", "", emptyList(), "", "", false, false))
        }
        val cached = CacheStore().apply { setFlag("flagged_messages", true) }
        val flagClient = launchDarklyClient(context)
        (flagClient as x_2).environment.put("rooms-messages-seen-receipts", LDValue.of(true))
        val mapper = MessageMapper()
        // As the component builds it (id 231).
        val vm = ChatThreadViewModel(
            mapper, ChatUiMapper(mapper), ChatThreadQueryUseCase(guardian), SetChatTranslationUseCase(guardian),
            ThreadAttachmentsSourceFactory(guardian, mapper), user,
            RoomsFeatureFlags(cached, RemoteFlagStore(flagClient, SignedIn(server).retrofit.create(FeatureFlagApi::class.java))),
        )

        vm.dispatchAction(ScreenLoadedEvent(thread.id))
        awaitMainLooper({ vm.state.value }) { vm.state.value.participants != null }
        assertEquals(thread.id, vm.state.value.threadId)
        // Each recipient carries the participant's user id.
        assertEquals(listOf("Luis"), vm.state.value.participants!!.map { it.firstName })
        assertEquals("5b9d4e11-teacher-ortiz", vm.state.value.participants!!.single().userId)
        assertFalse(vm.state.value.threadUI!!.translateMessages)

        vm.dispatchAction(ViewActionType.MutingNotificationsToggle(true))
        awaitMainLooper({ vm.state.value }) { vm.state.value.threadUI?.translateMessages == true }

        assertTrue(vm.flagManager.isRoomsFlaggedMessagesEnabled)
        assertTrue(vm.flagManager.isRoomsMessagesSeenReceiptsEnabled)
        // A flag the client was not given reads as off.
        assertFalse(vm.flagManager.isRoomsMaterialsNavEnabled)
        // The client is the one of the process: a second call gets the same one.
        assertTrue(launchDarklyClient(context) === flagClient)
    }
}
