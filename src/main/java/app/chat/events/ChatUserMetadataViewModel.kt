/*
 * Drives a chat user's profile screen: it holds a UserMetadataState, turns UI events into new
 * copies of that state, and works out which message thread to open for a chosen set of users. At
 * construction it reads two feature flags and registers one suspend handler per event class, each
 * collecting its own filtered slice of the shared event stream and writing the whole state back
 * with copy. Navigation signals are one-shot: a click handler sets a field to Triggered, and the
 * screen must later send the matching Handled event to reset it to Consumed. Thread resolution
 * upserts the users, reuses a channel with those members or creates one, fetches it, and packs the
 * result into UserMetadataNavArgs, which withNavigation maps to exactly one navigation field.
 */
package app.chat.events

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import channel.GetChannelUseCase
import channel.invoke
import app.chat.ChatRepositoryFacade
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import extension.dataOrNull
import app.featureflags.FeatureFlagUseCase
import io.getstream.chat.android.models.Channel
import item.toGuardianItem
import item.toStudentItem
import java.util.Locale
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import branelor.mappers.ModelMappers
import model.ChatUser
import model.ChatUserRole
import model.GuardianChatUser
import model.StaffChatUser
import model.StudentChatUser
import mvi.BaseViewModel
import resource.ChatUserMetadataStringProvider
import result.ChatFailure
import app.chat2.ChatUserPusher
import app.chat2.ChatUserSyncUseCase
import uistate.Consumed
import uistate.LoadingState
import uistate.Triggered
import chatusers.ChatUserHandler

/**
 * Several dependencies share a type (two ChatRepositoryFacade, two FeatureFlagUseCase, two
 * ChatUserHandler), so they are told apart only by position and a caller wiring this by hand must
 * keep the order. savedStateHandle is read once for the nav args below and is not kept as a
 * property.
 */
class ChatUserMetadataViewModel(
    val getChatUserUseCase: ChatRepositoryFacade,
    val getUserMetadataUseCase: ChatUserHandler,
    val createMessageThreadUseCase: ChatUserSyncUseCase,
    val mapper: ModelMappers,
    savedStateHandle: SavedStateHandle,
    val isUserMetaDataEnabledUseCase: FeatureFlagUseCase,
    val stringResourceProvider: ChatUserMetadataStringProvider,
    val upsertChatUserListUseCase: ChatRepositoryFacade,
    val getChannelWithMembersUseCase: ChatUserPusher,
    val getChannelUseCase: GetChannelUseCase,
    val isOfficeHoursEnabledUseCase: FeatureFlagUseCase,
    val getNotificationSchedulesUseCase: ChatUserHandler,
) : BaseViewModel<UserMetadataState>() {

    /**
     * Read once at construction from the saved-state key, and null when the screen was opened
     * without args. It decides the adding-members shortcut in resolveNavArgs and supplies the
     * earlier users, flags and userId that createNavArgs carries over.
     */
    val userMetadataNavArgs =
        savedStateHandle["user_metadata_nav_args"] as UserMetadataNavArgs?

    private val currentState: UserMetadataState
        get() = state.value

    /**
     * Every handler below follows the same pattern: reject a class already in handlers, store the
     * handler there, then collect only that event class from events in viewModelScope. Each
     * collector is its own coroutine, so events of one class are handled one at a time in arrival
     * order, but events of different classes have no ordering between them.
     */
    init {
        // The flag lookups suspend, so they run in a coroutine rather than during construction;
        // until it finishes, the state keeps whatever createInitialState put in those two fields.
        viewModelScope.launch {
            state.value = currentState.copy(
                isUserMetadataEnabled = isUserMetaDataEnabledUseCase(),
                isOfficeHoursEnabled = isOfficeHoursEnabledUseCase(),
            )
        }

        // Each event type gets exactly one handler, fed from the event stream.
        val onUserLoaded: suspend (UserLoaded) -> Unit = { event ->
            val sections = if (event.user.role == ChatUserRole.Guardian) {
                // Only a Guardian gets ward sections; every other role, Staff included, goes
                // through the guardian-section builder, which gives an empty first section and a
                // family section holding just the user when user.guardians is null.
                buildWardSections(event.user)
            } else {
                buildGuardianSections(event.user)
            }
            state.value = currentState.copy(user = event.user, sections = sections)
        }
        // Throws if handlers already holds this class, which keeps one handler per event type;
        // each block below repeats the same check for its own class.
        if (handlers.containsKey(UserLoaded::class.java)) {
            throw Exception("on<${UserLoaded::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[UserLoaded::class.java] = onUserLoaded
        // The Job from launchIn is not kept, so this collector lives until viewModelScope is
        // cancelled when the ViewModel is cleared.
        events.filterIsInstance<UserLoaded>().onEach { onUserLoaded(it) }.launchIn(viewModelScope)

        val onMessageClicked: suspend (MessageClicked) -> Unit = { event ->
            val navArgs = resolveNavArgs(event.users)
            if (navArgs != null) {
                // When resolveNavArgs returns null (upsert failed, no thread could be found or
                // created, or the channel fetch failed), the click leaves state unchanged.
                state.value = withNavigation(navArgs, currentState)
            }
        }
        if (handlers.containsKey(MessageClicked::class.java)) {
            throw Exception("on<${MessageClicked::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[MessageClicked::class.java] = onMessageClicked
        events.filterIsInstance<MessageClicked>().onEach { onMessageClicked(it) }.launchIn(viewModelScope)

        // Sets the one-shot back signal; it stays Triggered until BackHandled resets it to
        // Consumed, so the screen must send that event once it has navigated.
        val onBackClicked: suspend (BackClicked) -> Unit = {
            state.value = currentState.copy(navigateBack = Triggered(Unit))
        }
        if (handlers.containsKey(BackClicked::class.java)) {
            throw Exception("on<${BackClicked::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[BackClicked::class.java] = onBackClicked
        events.filterIsInstance<BackClicked>().onEach { onBackClicked(it) }.launchIn(viewModelScope)

        val onBackHandled: suspend (BackHandled) -> Unit = {
            state.value = currentState.copy(navigateBack = Consumed)
        }
        if (handlers.containsKey(BackHandled::class.java)) {
            throw Exception("on<${BackHandled::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[BackHandled::class.java] = onBackHandled
        events.filterIsInstance<BackHandled>().onEach { onBackHandled(it) }.launchIn(viewModelScope)

        // The four navigation targets that withNavigation can trigger each have their own Handled
        // event, here and in the next three blocks, and each resets only its own field.
        val onThreadNavigationHandled: suspend (ThreadNavigationHandled) -> Unit = {
            state.value = currentState.copy(navigateToThread = Consumed)
        }
        if (handlers.containsKey(ThreadNavigationHandled::class.java)) {
            throw Exception("on<${ThreadNavigationHandled::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[ThreadNavigationHandled::class.java] = onThreadNavigationHandled
        events.filterIsInstance<ThreadNavigationHandled>().onEach { onThreadNavigationHandled(it) }
            .launchIn(viewModelScope)

        val onHiddenThreadNavigationHandled: suspend (HiddenThreadNavigationHandled) -> Unit = {
            state.value = currentState.copy(navigateToHiddenThread = Consumed)
        }
        if (handlers.containsKey(HiddenThreadNavigationHandled::class.java)) {
            throw Exception("on<${HiddenThreadNavigationHandled::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[HiddenThreadNavigationHandled::class.java] = onHiddenThreadNavigationHandled
        events.filterIsInstance<HiddenThreadNavigationHandled>().onEach { onHiddenThreadNavigationHandled(it) }
            .launchIn(viewModelScope)

        val onNewThreadNavigationHandled: suspend (NewThreadNavigationHandled) -> Unit = {
            state.value = currentState.copy(navigateToNewThread = Consumed)
        }
        if (handlers.containsKey(NewThreadNavigationHandled::class.java)) {
            throw Exception("on<${NewThreadNavigationHandled::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[NewThreadNavigationHandled::class.java] = onNewThreadNavigationHandled
        events.filterIsInstance<NewThreadNavigationHandled>().onEach { onNewThreadNavigationHandled(it) }
            .launchIn(viewModelScope)

        val onAddMembersNavigationHandled: suspend (AddMembersNavigationHandled) -> Unit = {
            state.value = currentState.copy(navigateToAddMembers = Consumed)
        }
        if (handlers.containsKey(AddMembersNavigationHandled::class.java)) {
            throw Exception("on<${AddMembersNavigationHandled::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[AddMembersNavigationHandled::class.java] = onAddMembersNavigationHandled
        events.filterIsInstance<AddMembersNavigationHandled>().onEach { onAddMembersNavigationHandled(it) }
            .launchIn(viewModelScope)

        // Like back, office hours is triggered with a Unit payload rather than nav args;
        // OfficeHoursNavigationHandled below clears it.
        val onOfficeHoursClicked: suspend (OfficeHoursClicked) -> Unit = {
            state.value = currentState.copy(navigateToOfficeHours = Triggered(Unit))
        }
        if (handlers.containsKey(OfficeHoursClicked::class.java)) {
            throw Exception("on<${OfficeHoursClicked::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[OfficeHoursClicked::class.java] = onOfficeHoursClicked
        events.filterIsInstance<OfficeHoursClicked>().onEach { onOfficeHoursClicked(it) }.launchIn(viewModelScope)

        val onOfficeHoursNavigationHandled: suspend (OfficeHoursNavigationHandled) -> Unit = {
            state.value = currentState.copy(navigateToOfficeHours = Consumed)
        }
        if (handlers.containsKey(OfficeHoursNavigationHandled::class.java)) {
            throw Exception("on<${OfficeHoursNavigationHandled::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[OfficeHoursNavigationHandled::class.java] = onOfficeHoursNavigationHandled
        events.filterIsInstance<OfficeHoursNavigationHandled>().onEach { onOfficeHoursNavigationHandled(it) }
            .launchIn(viewModelScope)

        // ErrorHandled only clears showError to Consumed.
        val onErrorHandled: suspend (ErrorHandled) -> Unit = {
            state.value = currentState.copy(showError = Consumed)
        }
        if (handlers.containsKey(ErrorHandled::class.java)) {
            throw Exception("on<${ErrorHandled::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[ErrorHandled::class.java] = onErrorHandled
        events.filterIsInstance<ErrorHandled>().onEach { onErrorHandled(it) }.launchIn(viewModelScope)

        // Flips the flag based on the latest state, so two toggles in a row bring it back to where
        // it started.
        val onMultiSelectToggled: suspend (MultiSelectToggled) -> Unit = {
            state.value = currentState.copy(isMultiSelect = !currentState.isMultiSelect)
        }
        if (handlers.containsKey(MultiSelectToggled::class.java)) {
            throw Exception("on<${MultiSelectToggled::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[MultiSelectToggled::class.java] = onMultiSelectToggled
        events.filterIsInstance<MultiSelectToggled>().onEach { onMultiSelectToggled(it) }.launchIn(viewModelScope)

        // This and the cid, first-name and role handlers copy a single value from the event into
        // state with no checks.
        val onTitleChanged: suspend (TitleChanged) -> Unit = { event ->
            state.value = currentState.copy(title = event.title)
        }
        if (handlers.containsKey(TitleChanged::class.java)) {
            throw Exception("on<${TitleChanged::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[TitleChanged::class.java] = onTitleChanged
        events.filterIsInstance<TitleChanged>().onEach { onTitleChanged(it) }.launchIn(viewModelScope)

        // isLoading is a plain boolean, not a counter: LoadingStarted twice followed by one
        // LoadingFinished leaves it false.
        val onLoadingStarted: suspend (LoadingStarted) -> Unit = {
            state.value = currentState.copy(isLoading = true)
        }
        if (handlers.containsKey(LoadingStarted::class.java)) {
            throw Exception("on<${LoadingStarted::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[LoadingStarted::class.java] = onLoadingStarted
        events.filterIsInstance<LoadingStarted>().onEach { onLoadingStarted(it) }.launchIn(viewModelScope)

        val onLoadingFinished: suspend (LoadingFinished) -> Unit = {
            state.value = currentState.copy(isLoading = false)
        }
        if (handlers.containsKey(LoadingFinished::class.java)) {
            throw Exception("on<${LoadingFinished::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[LoadingFinished::class.java] = onLoadingFinished
        events.filterIsInstance<LoadingFinished>().onEach { onLoadingFinished(it) }.launchIn(viewModelScope)

        val onCidChanged: suspend (CidChanged) -> Unit = { event ->
            state.value = currentState.copy(cid = event.cid)
        }
        if (handlers.containsKey(CidChanged::class.java)) {
            throw Exception("on<${CidChanged::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[CidChanged::class.java] = onCidChanged
        events.filterIsInstance<CidChanged>().onEach { onCidChanged(it) }.launchIn(viewModelScope)

        val onFirstNameChanged: suspend (FirstNameChanged) -> Unit = { event ->
            state.value = currentState.copy(firstName = event.firstName)
        }
        if (handlers.containsKey(FirstNameChanged::class.java)) {
            throw Exception("on<${FirstNameChanged::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[FirstNameChanged::class.java] = onFirstNameChanged
        events.filterIsInstance<FirstNameChanged>().onEach { onFirstNameChanged(it) }.launchIn(viewModelScope)

        val onRoleChanged: suspend (RoleChanged) -> Unit = { event ->
            state.value = currentState.copy(role = event.role)
        }
        if (handlers.containsKey(RoleChanged::class.java)) {
            throw Exception("on<${RoleChanged::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[RoleChanged::class.java] = onRoleChanged
        events.filterIsInstance<RoleChanged>().onEach { onRoleChanged(it) }.launchIn(viewModelScope)
    }

    /**
     * The arguments are positional and must follow UserMetadataState's constructor order. The
     * Consumed values give the one-shot fields a handled starting value, so no navigation fires
     * when the screen first appears.
     */
    override fun createInitialState(): UserMetadataState {
        return UserMetadataState(
            LoadingState,
            "",
            ChatUserRole.Staff,
            BranelorUserUI(),
            false,
            false,
            NoOfficeHours,
            false,
            Consumed,
            NoNotificationSchedules,
            Consumed,
            Consumed,
            Consumed,
            Consumed,
            Consumed,
            "",
            "",
            Consumed,
            false,
            null,
        )
    }

    // Sections for a guardian: their wards, then the guardian followed by the wards.
    private suspend fun buildWardSections(user: BranelorUserUI): List<UserSection> {
        // Each ward becomes a student item tagged with the signed-in user's organizationId.
        // getCurrentUser is called once per ward and again for the guardian item, and a null wards
        // list gives no items instead of failing.
        val wardItems = user.wards?.map { ward ->
            ward.toStudentItem(":", getChatUserUseCase.getCurrentUser().organizationId)
        } ?: emptyList()
        // Takes the first space-separated word as the given name, so "First Middle Last" gives
        // "First"; a null fullName gives "".
        val guardianName = user.fullName?.split(" ")?.firstOrNull() ?: ""
        // The plural form is picked by the item count, so 0, 1 or 2 wards select the resource's
        // matching quantity string; the family title also receives the given name as its format
        // argument.
        val wardsTitle = stringResourceProvider.context.resources.getQuantityString(2131886091, wardItems.size)
        val familyTitle =
            stringResourceProvider.context.resources.getQuantityString(2131886089, wardItems.size, guardianName)
        val guardianItem = user.toGuardianItem(":", getChatUserUseCase.getCurrentUser().organizationId)
        // The family section repeats the ward items after the guardian: with two wards the first
        // section has 2 items and the second has 3.
        return listOf(
            UserSection(wardsTitle, wardItems),
            UserSection(familyTitle, listOf(guardianItem) + wardItems),
        )
    }

    // Sections for a student: their guardians, then the student followed by the guardians.
    private suspend fun buildGuardianSections(user: BranelorUserUI): List<UserSection> {
        // Mirrors buildWardSections with the roles swapped: guardians become guardian items, the
        // user becomes a student item, and the same first-word name rule and count-based plurals
        // apply.
        val guardianItems = user.guardians?.map { guardian ->
            guardian.toGuardianItem(":", getChatUserUseCase.getCurrentUser().organizationId)
        } ?: emptyList()
        val studentName = user.fullName?.split(" ")?.firstOrNull() ?: ""
        val guardiansTitle = stringResourceProvider.context.resources.getQuantityString(2131886088, guardianItems.size)
        val familyTitle =
            stringResourceProvider.context.resources.getQuantityString(2131886090, guardianItems.size, studentName)
        val studentItem = user.toStudentItem(":", getChatUserUseCase.getCurrentUser().organizationId)
        return listOf(
            UserSection(guardiansTitle, guardianItems),
            UserSection(familyTitle, listOf(studentItem) + guardianItems),
        )
    }

    private fun withNavigation(args: UserMetadataNavArgs, state: UserMetadataState): UserMetadataState {
        // Cases are tried in order, so isFromAddingMembers wins over every other flag. With
        // isNewThread false and fromThreadCreation true, the middle branch is skipped and
        // navigateToNewThread is set; with both false and isHiddenOrArchivedThread true,
        // navigateToHiddenThread is set.
        return when {
            args.isFromAddingMembers -> state.copy(navigateToAddMembers = Triggered(args))
            !args.isNewThread && !args.fromThreadCreation ->
                if (args.isHiddenOrArchivedThread) {
                    state.copy(navigateToHiddenThread = Triggered(args))
                } else {
                    state.copy(navigateToThread = Triggered(args))
                }
            else -> state.copy(navigateToNewThread = Triggered(args))
        }
    }

    /**
     * Produces nav args for a thread holding these users, or null as soon as any step fails.
     */
    private suspend fun resolveNavArgs(users: List<ChatUser>): UserMetadataNavArgs? {
        val navArgs = userMetadataNavArgs
        // In the add-members flow the users are not upserted and no thread is looked up or
        // created: the nav args' own cid is reused ("" when absent) and a fresh Channel() is
        // passed as the channel.
        if (navArgs?.isFromAddingMembers == true) {
            return createNavArgs(navArgs.cid ?: "", users, Channel())
        }
        // Users are upserted before the lookup, and a ChatFailure stops here with null.
        val upsertResult = upsertChatUserListUseCase.upsertUsers(users)
        if (upsertResult is ChatFailure) {
            return null
        }
        // A null cid, meaning nothing was found or created, also ends with null.
        val cid = findOrCreateThreadCid(users) ?: return null
        // The thread is fetched by cid so that createNavArgs can read lastMessageAt, hidden and
        // frozen from it; a failed fetch gives null.
        val channel = getChannelUseCase(cid).dataOrNull()
        if (channel != null) {
            return createNavArgs(cid, users, channel)
        }
        return null
    }

    /**
     * Builds the display model from the fields every ChatUser shares, plus the role and
     * organization ids the caller chose for its subtype.
     */
    private fun createUserUI(chatUser: ChatUser, role: ChatUserRole, organizationIds: List<String>): BranelorUserUI {
        val userId = chatUser.id
        val fullName = chatUser.name
        // Locale.forLanguageTag does not throw on an ill-formed tag; it returns a locale with an
        // undefined language instead.
        val locale = Locale.forLanguageTag(chatUser.languageTag)
        val imageUrl = chatUser.imageUrl
        return BranelorUserUI(
            userId = userId,
            fullName = fullName,
            imageUrl = imageUrl,
            role = role,
            locale = locale,
            organizationIds = organizationIds,
        )
    }

    fun createNavArgs(cid: String, users: List<ChatUser>, channel: Channel): UserMetadataNavArgs {
        // Keeps the part after the first colon, so "team:abc" gives "abc"; a cid with no colon
        // comes back whole.
        val channelId = cid.substringAfter(":", cid)
        val navArgs = userMetadataNavArgs
        val fromThreadCreation = navArgs?.fromThreadCreation == true
        // When the incoming nav args already carry users, those come first and the new ones are
        // appended. distinctBy keeps the first entry for each userId, so existing [u1] plus users
        // [u1, u2] gives [u1 as it already was, u2].
        val chatUsers = if (navArgs != null && navArgs.chatUsers.isNotEmpty()) {
            (navArgs.chatUsers + users.map { toBranelorUserUI(it) }).distinctBy { it.userId }
        } else {
            users.map { toBranelorUserUI(it) }
        }
        // A channel with no lastMessageAt counts as new. hidden is nullable, so only an explicit
        // true counts, while frozen on its own also marks the thread hidden or archived.
        val isNewThread = channel.lastMessageAt == null
        val isMultiSelect = navArgs?.isMultiSelect == true
        val userId = navArgs?.userId ?: ""
        val isHiddenOrArchivedThread = channel.hidden == true || channel.frozen
        val isFromAddingMembers = navArgs?.isFromAddingMembers == true
        // The first eight arguments are positional and must match UserMetadataNavArgs' parameter
        // order.
        return UserMetadataNavArgs(
            isMultiSelect,
            channelId,
            cid,
            fromThreadCreation,
            chatUsers,
            isNewThread,
            userId,
            isHiddenOrArchivedThread,
            isFromAddingMembers = isFromAddingMembers,
        )
    }

    // Reuses an existing channel with exactly these members, otherwise creates a new thread.
    suspend fun findOrCreateThreadCid(users: List<ChatUser>): String? {
        // The lookup is keyed by user ids only, and a failed lookup is treated like no match,
        // falling through to creation.
        val existingCid = getChannelWithMembersUseCase(users.map { it.id }).dataOrNull()?.cid
        if (existingCid != null) {
            return existingCid
        }
        // A failed creation, or a result without a channel, yields null.
        return createMessageThreadUseCase("", "", users).dataOrNull()?.channel?.cid
    }

    /**
     * The when has no else, so it must cover every ChatUser subtype for this to compile. Guardians
     * keep their list of organization ids, while students and staff wrap their single id in a
     * one-element list.
     */
    fun toBranelorUserUI(chatUser: ChatUser): BranelorUserUI {
        return when (chatUser) {
            is GuardianChatUser -> createUserUI(chatUser, ChatUserRole.Guardian, chatUser.organizationIds)
            is StudentChatUser -> createUserUI(chatUser, ChatUserRole.Student, listOf(chatUser.organizationId))
            is StaffChatUser -> createUserUI(chatUser, ChatUserRole.Staff, listOf(chatUser.organizationId))
        }
    }

    // The add-group modal's options: a guardian's ward sections, a student's guardian sections.
    suspend fun buildWardsSection(user: BranelorUserUI): List<AddGroupOption> = buildWardSections(user).map { it.toAddGroupOption() }

    /**
     * Each builder returns two sections, so both functions yield two options, one per section,
     * mapped through toAddGroupOption.
     */
    suspend fun buildGuardiansSection(user: BranelorUserUI): List<AddGroupOption> = buildGuardianSections(user).map { it.toAddGroupOption() }

    // The thread with an add-group option's users (found or created), as nav args; null when there is none.
    suspend fun findOrCreateChannel(users: List<chat.model.ChatUser>): UserMetadataNavArgs? = resolveNavArgs(users.map { it.toChannelResult() })

    /**
     * Lets callers apply nav args, such as those from findOrCreateChannel, without going through
     * the MessageClicked event; it returns a new state and does not write state itself.
     */
    fun applyNavArgsToState(args: UserMetadataNavArgs, state: UserMetadataState): UserMetadataState = withNavigation(args, state)

    companion object {
        /** [viewModel]'s current state, for the Java event handler (MetadataEventHandler). */
        @JvmStatic
        fun getState(viewModel: ChatUserMetadataViewModel): UserMetadataState = viewModel.state.value
    }
}
