/*
 * Keeps the state of a chat channel's info screen and reacts to the screen's events. At creation
 * it reads a feature flag and starts collecting the channel whose id the saved state holds. Each
 * emitted channel is written into the state together with its members, current user first. Each
 * handler registered with on does one of three things: changes a field of the state, sends a
 * navigation event carrying the current channel's cid, or calls a chat use case and then reads the
 * channel again. A separate first load reads firstLoadDeps and hands its result back through
 * applyFirstLoad, which replaces the whole state.
 */
package app.messages.threadinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsTracker
import app.channel.GetChannelUseCase
import app.chat.ChatRepositoryFacade
import app.chat2.ChatUserPusher
import app.chat2.GetStreamUserUseCase
import app.contacts.ContactItem
import app.core2.MultiTypeHolder
import app.featureflags.FeatureFlagUseCase
import app.intents.ContextActions
import app.notifications.ChatUserHandler
import app.ui.Idle
import app.ui.Loading
import app.util.fold
import app.viewmodel.BaseViewModel
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("largeClass", "TooManyFunctions", "LongParameterList")
class ChannelInfoViewModel(
  private val getChannelUseCase: GetChannelUseCase,
  private val getChatUserUseCase: ChatRepositoryFacade,
  private val getStreamUserUseCase: GetStreamUserUseCase,
  private val getMembersUseCase: GetStreamUserUseCase,
  private val sendSystemMessageUseCase: GetStreamUserUseCase,
  private val upsertChatUserListUseCase: ChatRepositoryFacade,
  private val getRemoveMemberFromChannelUseCase: GetStreamUserUseCase,
  private val addMembersToChannelUseCase: GetStreamUserUseCase,
  private val updateChannelNameUseCase: GetStreamUserUseCase,
  private val savedStateHandle: SavedStateHandle,
  private val globalMessagesAnalytics: AnalyticsTracker,
  private val getChannelWithMembersUseCase: ChatUserPusher,
  private val stringResourceProvider: ContextActions,
  private val isUserMetaDataEnabledUseCase: FeatureFlagUseCase,
  private val isOfficeHoursEnabledUseCase: FeatureFlagUseCase,
  private val getNotificationScheduleUseCase: ChatUserHandler,
  private val connectChatUserUseCase: MultiTypeHolder,
) : BaseViewModel<ThreadInfoUiState>() {

  init {
    // The flag is read in its own coroutine, so until it returns the state keeps the initial value
    // passed in createInitialState.
    viewModelScope.launch {
      val userMetaDataEnabled = isUserMetaDataEnabledUseCase()
      updateState { copy(isUserMetaDataEnabled = userMetaDataEnabled) }
    }

    on<OnChannelUpdateReceived> {
      // A pushed update replaces only the channel; members keeps its last sorted value until
      // getChannelUseCase emits again.
      updateState { copy(channel = it.channel) }
    }
    // When the saved state holds no channel id, an empty id is passed to getChannelUseCase.
    val channelId = savedStateHandle.get<String>(CHANNEL_ID) ?: ""
    // Every channel the flow emits, for as long as viewModelScope lives, replaces both the state's
    // channel and its sorted members.
    getChannelUseCase(channelId)
      .onEach { channel ->
        updateState { copy(channel = channel, members = sortMembers(channel.members)) }
      }
      .launchIn(viewModelScope)

    on<AddMembersClicked> {
      // The picked ids are kept in the state alongside the flag that shows the confirmation
      // screen.
      updateState { copy(showAddMembersConfirmationScreen = true, addMemberIds = it.memberIds) }
    }
    on<AddIndividualMembersClicked> {
      updateState { copy(addMemberInfo = it.memberInfo) }
    }
    on<MediaClicked> {
      updateState { copy(channelMediaUrl = it.url) }
    }
    on<MediaClickConsumed> {
      // Clearing the URL marks the media click as handled.
      updateState { copy(channelMediaUrl = "") }
    }
    on<FileClicked> {
      updateState { copy(channelFileUrl = it.url) }
    }
    on<FileClickConsumed> {
      updateState { copy(channelFileUrl = "") }
    }
    on<UserInfoClicked> {
      // The cid is read from whatever channel the state holds when the event arrives.
      sendEvent(ThreadInfoNavigationEvent.NavigateToUserInfo(state.value.channel.cid, it.memberId))
    }
    on<UserInfoProfileClicked> {
      sendEvent(ThreadInfoNavigationEvent.NavigateToUserInfoProfile(state.value.channel.cid, it.memberId))
    }
    on<ContactItemClicked> {
      sendEvent(ThreadInfoNavigationEvent.NavigateToContactInfo(state.value.channel.cid, it.memberId))
    }
    on<PinnedMessageClicked> {
      sendEvent(ThreadInfoNavigationEvent.ChatScreenNavigation)
    }
    on<EditChannelName> {
      updateState { copy(editChannelName = true) }
    }
    on<EditChannelNameCollect> {
      // The rename runs before the reread. collect keeps this handler suspended for as long as the
      // flow emits, and each emission updates the channel.
      updateChannelNameUseCase(state.value.channel.cid, it.name)
      // The channel is read again, so the header shows the new name.
      getChannelUseCase(state.value.channel.cid).collect { channel -> updateState { copy(channel = channel) } }
    }
    on<ChannelNameEdited> {
      updateState { copy(editChannelName = false) }
    }
    on<CollectRemoveChannelMemberClicks> {
      updateState { copy(memberToRemove = it.member) }
    }
    on<CollectMembersRemovedEvents> {
      // The member id is sent as a one-element list, and the state is not changed here.
      getRemoveMemberFromChannelUseCase(state.value.channel.cid, listOf(it.memberId))
    }
    on<CollectAddMembersClicks> {
      updateState { copy(multiSelectAddMembers = true) }
    }
    on<AddMembersPicked> {
      // The size of the picked list becomes memberCount, so three picked contacts give a
      // memberCount of 3.
      loadChannelMembers(it.members.size, it.members)
    }
    on<CollectPinnedMessageClicks> {
      sendEvent(ThreadInfoNavigationEvent.ChatScreenNavigation)
    }
    on<MembersAdded> {
      addMembersToChannelUseCase(state.value.channel.cid, it.memberIds)
      // The channel is read again, so the member list shows who joined.
      getChannelUseCase(state.value.channel.cid).collect { channel -> updateState { copy(channel = channel, members = sortMembers(channel.members)) } }
    }
    on<SendSystemMessage> {
      sendSystemMessageUseCase(state.value.channel.cid, it.message)
    }
    on<SendSystemMessageConsumed> {
      updateState { copy(systemMessage = "") }
    }
    on<OnContinueToThread> {
      sendEvent(ThreadInfoNavigationEvent.ChatScreenNavigation)
    }
    on<ThreadInfoEvent.OnContinueToThreadConsumed> {
      updateState { copy(shouldNavigateToThread = false) }
    }
  }

  private suspend fun loadChannelMembers(memberCount: Int, contacts: List<ContactItem>) {
    val result = getChannelWithMembersUseCase(contacts.map { it.userId })
    // The first lambda handles success. The empty second lambda means a failure leaves the state
    // as it was.
    result.fold(
      { channel -> updateState { copy(channel = channel, memberCount = memberCount) } },
      {},
    )
  }

  // Moves the current user to the top of the member list.
  private fun sortMembers(members: List<Member>?): List<Member> {
    val sortedMembers = members?.toMutableList()
    // The index stays -1 when members is null or when no member's user id matches the current
    // user's id.
    val currentUserIndex = sortedMembers?.indexOfFirst { it.user.id == state.value.currentUser?.id } ?: -1
    if (currentUserIndex != -1) {
      // For members [A, B, Me], Me is removed at index 2 and inserted at 0, giving [Me, A, B]; the
      // other members keep their order.
      sortedMembers?.removeAt(currentUserIndex)?.let { sortedMembers.add(0, it) }
    }
    // A null member list yields an empty list.
    return sortedMembers?.toList() ?: emptyList()
  }

  /**
   * These placeholders, an empty Channel and User plus Loading and Idle values, hold until the
   * flows and the first load fill the state.
   */
  override fun createInitialState(): ThreadInfoUiState = ThreadInfoUiState(
    Channel(),
    false,
    User(),
    Loading,
    Loading,
    Loading,
    Loading,
    Loading,
    Idle,
    "",
    emptyList(),
    Member(user = User()),
    Idle,
    Idle,
    Idle,
    Idle,
    NoDialog,
    false,
    Idle,
    false,
    emptyList(),
  )

  /** What the thread info's first load (UserMetadataLoader) reads of this view model. */
  val firstLoadDeps: ThreadInfoFirstLoadDeps
    get() = ThreadInfoFirstLoadDeps(connectChatUserUseCase, getChatUserUseCase, getStreamUserUseCase, savedStateHandle, isUserMetaDataEnabledUseCase, isOfficeHoursEnabledUseCase)

  /** The state the first load computed. */
  fun applyFirstLoad(next: ThreadInfoUiState) = setState(next)

  private companion object {
    // This is the key under which the channel id is read from savedStateHandle at creation.
    const val CHANNEL_ID = "channel_id"
  }

  /** What the thread info layout (app.chat.ui8's ChannelInfoContent) sends through add. */
  sealed interface Event {
    /** The screen opened on [channel]; [contacts] are the ones the add-members screen picked to join it. */
    class Initialize(val channel: Channel, val contacts: Array<ContactsSectionItemUI>) : Event
    data object NavigateBack : Event
    data object OpenMedia : Event
    data object OpenFiles : Event
    data object OpenPinnedMessages : Event
    data object AddMembers : Event
    /** A member's row: their profile. */
    data class ContactInfo(val memberId: String) : Event
    data object EditName : Event
    /** The thread renamed to [name]; [systemMessage] tells its members who renamed it. */
    data class Rename(val name: String, val systemMessage: String) : Event
  }
}

/** The thread of the signed-in user with [userIds]; a failure when the chat client has none. */
private suspend operator fun ChatUserPusher.invoke(userIds: List<String>): kotlin.Result<Channel> {
    // The ids are copied into an ArrayList before being passed to pushChatUsers.
    val answer = pushChatUsers(ArrayList(userIds))
    // Success needs the answer to be a ChatUserLoaded whose data is a Channel; any other answer or
    // data leaves channel null.
    val channel = (answer as? result.ChatUserLoaded)?.data as? Channel
    // A failure carries the answer's string form as its message.
    return if (channel != null) kotlin.Result.success(channel) else kotlin.Result.failure(IllegalStateException(answer.toString()))
}
