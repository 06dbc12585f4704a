/*
 * The profile's state holder and events under the names InterpolatingCurve.ContactsScreen uses. The state is the user
 * metadata state of the fragment's ChatUserMetadataViewModel (the office-hours and metadata flags, back and the thread
 * navigations) with the viewed user that its UserMetadataViewModel loads (with their away state), the signed-in user's
 * chat id and role, the button labels, and the profile's own dialog, sheet and navigations.
 */
package app.chat.metadata

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.events.AddGroupOption
import app.chat.events.BackHandled
import app.chat.events.ChatUserMetadataViewModel
import app.chat.events.ContinueToRoomsDialogEvent
import app.chat.events.GroupModalEvent
import app.chat.events.HiddenThreadNavigationHandled
import app.chat.events.MessageClicked
import app.chat.events.NewThreadNavigationHandled
import app.chat.events.NoNotificationSchedules
import app.chat.events.NoOfficeHours
import app.chat.events.ShowAddGroupModal
import app.chat.events.ShowContinueToRoomsDialog
import app.chat.events.TextButtonContentLambda
import app.chat.events.ThreadNavigationHandled
import app.chat.events.UserMetadataState
import app.chat.events.UserMetadataViewModel
import chat.model.ChannelResult
import chat.model.UserRole
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.StateEventWithContentTriggered
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import java.util.IdentityHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The dialog state that showContinueToRooms stores in Own.dialog, under a second name.
 */
typealias DialogShown = ShowContinueToRoomsDialog

/**
 * The sheet state that MessageFamily stores in Own.sheet, under a second name.
 */
typealias SheetShown = ShowAddGroupModal

/** What the profile's user does: the continue-to-rooms dialog, the add-group sheet, messages, people and classes. */
sealed interface UserMetadataEvent {
    /**
     * Resets the dialog to NoOfficeHours without opening anything; pendingRoom keeps its value
     * until the next showContinueToRooms overwrites it.
     */
    data object DismissDialog : UserMetadataEvent
    /**
     * Closes the dialog and triggers the room navigation with this user paired with pendingRoom,
     * which may be null.
     */
    data class ConfirmDialog(val user: BranelorUserUI) : UserMetadataEvent
    data object DismissSheet : UserMetadataEvent
    /**
     * The item is untyped: only an AddGroupOption leads to a channel, and any other item just
     * closes the sheet.
     */
    data class SelectSheetItem(val item: Any?) : UserMetadataEvent
    data class MessageUser(val user: BranelorUserUI) : UserMetadataEvent
    data class MessageFamily(val user: BranelorUserUI) : UserMetadataEvent
    data class ShowUserInfo(val user: BranelorUserUI?) : UserMetadataEvent
    /**
     * The owner's userId becomes the ward id of the dialog's deep-link args, while OpenRoom passes
     * null there.
     */
    data class OpenWardRoom(val owner: BranelorUserUI, val room: BranelorClassUI?) : UserMetadataEvent
    /**
     * The shared-rooms navigation carries userMetadata's current chatUserId as its content.
     */
    data class ViewAllRooms(val owner: BranelorUserUI?, val rooms: List<BranelorClassUI>?) : UserMetadataEvent
    data class OpenRoom(val room: BranelorClassUI?) : UserMetadataEvent
}

/**
 * Events enter through add and change either the private Own flow or chatUserMetadata. uiState
 * merges both other view models' states with Own and the signed-in user. Each navigation is
 * cleared by its on…Consumed function: the thread and back ones are forwarded to chatUserMetadata,
 * and the rest reset Own.
 */
class ContactsViewModel(
    private val userMetadata: UserMetadataViewModel,
    private val chatUserMetadata: ChatUserMetadataViewModel,
    private val context: Context,
) : ViewModel() {
    /** The profile's own parts of the state. */
    private data class Own(
        val dialog: ContinueToRoomsDialogEvent = NoOfficeHours,
        val sheet: GroupModalEvent = NoNotificationSchedules,
        val room: StateEventWithContent<Any?> = consumed(),
        val info: StateEventWithContent<Any?> = consumed(),
        val sharedRooms: StateEventWithContent<Any?> = consumed(),
        val threadInfo: StateEventWithContent<Any?> = consumed(),
    )

    /**
     * Every change replaces the whole Own through copy, so combine sees a new value and re-merges.
     */
    private val own = MutableStateFlow(Own())
    /**
     * Stays null until the init read succeeds, and stays null if the read fails. While it is null,
     * merge gives an empty chatUserId and keeps chat's role.
     */
    private val viewer = MutableStateFlow<ChannelResult?>(null)

    /** The class a tap chose, opened once the dialog is confirmed. */
    private var pendingRoom: BranelorClassUI? = null

    /** Each thread navigation's channel id, by the navigation it was read from. */
    private val cids = IdentityHashMap<Any, StateEventWithContent<Any?>>()

    /**
     * SharingStarted.Eagerly with an initial merge of the current values gives uiState a complete
     * state before anyone collects it. All four sources are StateFlows, so combine has a value
     * from each at once.
     */
    val uiState: StateFlow<UserMetadataState> =
        combine(chatUserMetadata.state, userMetadata.state, viewer, own) { chat, screen, me, mine -> merge(chat, screen.branelorUser, me, mine) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, merge(chatUserMetadata.state.value, userMetadata.state.value.branelorUser, null, own.value))

    init {
        // runCatching turns a failed read into null instead of letting the exception end the
        // launched coroutine.
        viewModelScope.launch { viewer.value = runCatching { chatUserMetadata.getChatUserUseCase.readFirst() }.getOrNull() }
    }

    /**
     * The viewed user is the one userMetadata loaded, falling back to chat's branelorUserMetadata.
     * The notification schedule is taken from that same user.
     */
    private fun merge(chat: UserMetadataState, user: BranelorUserUI?, me: ChannelResult?, mine: Own): UserMetadataState {
        val viewed = user ?: chat.branelorUserMetadata
        // Missing nav args count as not coming from thread creation, so each button gets the
        // second label of its pair.
        val fromThreadCreation = chatUserMetadata.userMetadataNavArgs?.fromThreadCreation == true
        return chat.copy(
            chatUserId = me?.id.orEmpty(),
            chatUserRole = me?.role ?: chat.chatUserRole,
            branelorUserMetadata = viewed,
            notificationScheduleUI = viewed.notificationScheduleUI,
            addSendMessageButtonName = context.getString(if (fromThreadCreation) 2132017557 else 2132017703),
            groupButtonName = context.getString(if (fromThreadCreation) 2132017556 else 2132017645),
            navigateToThread = cidOf(chat.navigateToThread),
            navigateToHiddenAndArchivedThread = cidOf(chat.navigateToHiddenAndArchivedThread),
            navigateToCreateThread = cidOf(chat.navigateToCreateThread),
            showContinueToRoomsDialog = mine.dialog,
            showAddGroupModal = mine.sheet,
            navigateToRoom = mine.room,
            infoClick = mine.info,
            navigateToSharedRoomsClick = mine.sharedRooms,
            navigateToThreadInfo = mine.threadInfo,
        )
    }

    /** A thread navigation carrying its nav args, as the same navigation carrying the thread's channel id. */
    private fun cidOf(event: StateEventWithContent<Any?>): StateEventWithContent<Any?> {
        // Navigations that are not triggered pass through unchanged.
        if (event !is StateEventWithContentTriggered<*>) return event
        // A triggered navigation whose content is not UserMetadataNavArgs also passes through
        // unchanged.
        val args = event.content as? UserMetadataNavArgs ?: return event
        // The map is keyed by identity, so every re-merge of the same triggered event returns the
        // same triggered(cid) instance instead of building a new one on each emission.
        return cids.getOrPut(event) { triggered(args.cid) }
    }

    fun add(event: UserMetadataEvent) {
        when (event) {
            // Only the dialog part changes, and the room navigation stays as it was.
            UserMetadataEvent.DismissDialog -> own.value = own.value.copy(dialog = NoOfficeHours)
            is UserMetadataEvent.ConfirmDialog -> own.value = own.value.copy(dialog = NoOfficeHours, room = triggered(event.user to pendingRoom))
            UserMetadataEvent.DismissSheet -> own.value = own.value.copy(sheet = NoNotificationSchedules)
            is UserMetadataEvent.SelectSheetItem -> {
                // The sheet closes before the item is checked, so every selection closes it.
                own.value = own.value.copy(sheet = NoNotificationSchedules)
                val option = event.item as? AddGroupOption ?: return
                viewModelScope.launch {
                    // When findOrCreateChannel returns null, the coroutine ends and the state is
                    // left unchanged.
                    val args = chatUserMetadata.findOrCreateChannel(option.chatUsers) ?: return@launch
                    // The state returned by applyNavArgsToState replaces chatUserMetadata.state.
                    // uiState then re-merges it, and any thread navigation in it is mapped to its
                    // cid by cidOf.
                    chatUserMetadata.state.value = chatUserMetadata.applyNavArgsToState(args, chatUserMetadata.state.value)
                }
            }
            is UserMetadataEvent.MessageUser -> userMetadata.chatUser { chatUserMetadata.onEvent(MessageClicked(listOf(it))) }
            is UserMetadataEvent.MessageFamily -> viewModelScope.launch {
                // A guardian's family sheet lists their wards, and any other role gets the
                // guardians section.
                val options = if (event.user.role == UserRole.Guardian) chatUserMetadata.buildWardsSection(event.user) else chatUserMetadata.buildGuardiansSection(event.user)
                // The sheet opens only after the section has been built inside the coroutine.
                own.value = own.value.copy(sheet = ShowAddGroupModal(options))
            }
            is UserMetadataEvent.ShowUserInfo -> own.value = own.value.copy(info = triggered(event.user))
            is UserMetadataEvent.OpenWardRoom -> showContinueToRooms(event.room, event.owner.userId)
            is UserMetadataEvent.OpenRoom -> showContinueToRooms(event.room, null)
            is UserMetadataEvent.ViewAllRooms -> own.value = own.value.copy(sharedRooms = triggered(userMetadata.state.value.chatUserId))
        }
    }

    /**
     * The room is kept so that ConfirmDialog can pair it with the user. A null room gives the
     * deep-link args an empty classId.
     */
    private fun showContinueToRooms(room: BranelorClassUI?, wardId: String?) {
        pendingRoom = room
        own.value = own.value.copy(dialog = ShowContinueToRoomsDialog(UserMetadataDeepLinkNavArgs(room?.classId.orEmpty(), wardId)))
    }

    /**
     * These four navigations live in chatUserMetadata's state, so clearing one means sending it
     * the matching handled event.
     */
    fun onNavigateBackConsumed() = chatUserMetadata.onEvent(BackHandled)
    fun onNavigateToThreadConsumed() = chatUserMetadata.onEvent(ThreadNavigationHandled)
    fun onNavigateToHiddenAndArchivedConsumed() = chatUserMetadata.onEvent(HiddenThreadNavigationHandled)
    fun onNavigateToCreateThreadConsumed() = chatUserMetadata.onEvent(NewThreadNavigationHandled)
    /**
     * The remaining navigations live in Own and are cleared by setting them back to consumed().
     */
    fun onNavigateToSharedRoomsConsumed() { own.value = own.value.copy(sharedRooms = consumed()) }
    fun onInfoConsumed() { own.value = own.value.copy(info = consumed()) }
    fun onNavigateToThreadInfoConsumed() { own.value = own.value.copy(threadInfo = consumed()) }
    fun onNavigateToRoomConsumed() { own.value = own.value.copy(room = consumed()) }
}

/** The Message button's label (TextButtonContentLambda's kind 0). */
@Composable
fun RowScope.MessageButtonLabel(state: UserMetadataState) = with(TextButtonContentLambda(state, 0)) { TextButtonContent() }

/** The family button's label and icon (TextButtonContentLambda's other kind). */
@Composable
fun RowScope.FamilyMessageButtonLabel(state: UserMetadataState) = with(TextButtonContentLambda(state, 1)) { TextButtonContent() }

/** The own profile's account settings button's label. */
@Composable
fun AccountSettingsButtonLabel() = Text("Account settings", color = app.chat.common.BrandColors.Primary)
