/*
 * Runs the action handlers of several screens' view models from one suspend lambda class, where
 * caseIndex picks the branch that invokeSuspend runs. invoke builds a fresh instance for each call
 * and fills in owner, the input value (item) and the second argument (collector). It then runs
 * invokeSuspend at once with a successful Unit result. Most branches cast item to an action type,
 * collector to a setter for that screen's state, and owner to the object holding the current
 * state. They then hand the setter a copy of the state with a few fields changed. No branch
 * suspends, and each returns Unit after one pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.documents.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.analytics.tracking.TrackingScope
import app.announcements.ClassAnnouncementsViewModel
import app.announcements.LoadAnnouncements
import app.announcements.OnBadgesReceived
import app.announcements.OnFilterTypeChange
import app.announcements.OnSelectedItem
import app.announcements.SelectedAnnouncementDTO
import app.announcements.SetTranslated
import app.announcements.data.AnnouncementsRepository
import app.announcements.data.ClassAnnouncementsPagingSource
import app.attachments.AttachmentKind
import app.behavior.BehaviorPageState
import app.behavior.MediaSessionHandler
import app.behavior.NotesVisibilityChanged
import app.behavior.Section
import app.behavior.SectionSelected
import app.chat.ui7.ChatUserReceivedEvent
import app.chat.ui7.HiddenAndArchivedThreadListState
import app.chat.ui7.HiddenAndArchivedViewModel
import app.chat.ui7.SaveThreadTypeFilterEvent
import app.chat.composer.ChatMessagesViewModel
import app.chat.composer.DeleteMessageVisible
import app.chat.composer.ItemUiState
import app.chat.composer.OnClickDeleteMessageOption
import app.chat.composer.OnErrorMessageReceived
import app.messages.ui.ErrorData
import app.common.event.Event
import app.common.result.Result
import app.documents.analytics.DocumentDownloadParams
import app.globalmessages.ui.AttachmentSelected
import app.globalmessages.ui.AttachmentsLoaded
import app.globalmessages.ui.GlobalMessagesState
import app.globalmessages.ui.GlobalMessagesViewModel
import app.globalmessages.ui.ToggleFlaggedMessages
import app.messages.contacts.AddingMembersThreadInfo
import app.messages.contacts.ClassContacts
import app.messages.contacts.ContactsUiState
import app.messages.contacts.ExpandContactChips
import app.messages.contacts.MessageThreadViewModel
import app.messages.contacts.ReplyEventStep
import app.messages.contacts.SearchTextChanged
import app.messages.contacts.SelectClass
import app.messages.contacts.UserInfoClick
import app.messages.mapping.toBranelorUsers
import app.messages.threadlist.ChannelListState
import app.messages.threadlist.ChannelListViewModel
import app.messages.threadlist.OnChatUserReceived
import app.preview.DocumentPreviewState
import app.preview.MessageRenderParams
import app.preview.OnClassData
import app.shared.utils.DisplayInfo
import app.shared.utils.LocaleChanged
import app.shared.utils.ScreenState
import app.shared.utils.ScreenStateHolder
import app.shared.utils.ScreenStateViewModel
import app.subscriptions.SubscriptionsSummary
import app.tabs.InitializeTabs
import app.tabs.NotificationsState
import app.tabs.OnTabSelected
import app.tabs.TabsViewModel
import app.ui.state.NoAnnouncementAction
import app.ui.state.SelectAnnouncementAction
import app.util.orFalse
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import com.branelor.materials.documents.ui.models.DocumentOptions
import com.branelor.notification.center.ui.ClassAnnouncementsState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import school.ClassFilterViewModel
import school.SchoolPostsState
import school.UserSelected

/**
 * Suspend action handlers of several view models in one class; [caseIndex] selects the handler.
 */
class ViewModelActionLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Second argument of invoke. Most branches cast it to a setter taking their state type, but
     * case 23 casts it to Result. It stays null on an instance built by either constructor until
     * invoke assigns it to the new instance, and every branch reads it.
     */
    @JvmField
    var collector: Any? = null

    /**
     * Picks the branch in invokeSuspend: values 0 to 28 each have their own branch, and any other
     * value falls to the else branch that handles SectionSelected. In invoke it also decides
     * whether item comes from this instance (10 and 14) or from the first argument.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Input for the branch. For cases 10 and 14 it is fixed at construction: a SavedStateHandle
     * for case 10 and a ClassAnnouncementsViewModel for case 14. For the other cases invoke sets
     * it from the first argument after the second constructor has run.
     */
    @JvmField
    var item: Any? = null

    /**
     * Object the branch reads state from or dispatches to. It is a view model in most cases,
     * MessageRenderParams in 10 and 11, MediaSessionHandler in 28 and else, and in case 14 an
     * AnnouncementsRepository passed to each new paging source.
     */
    @JvmField
    val owner: Any?

    constructor(item: Any?, owner: Any?, completion: Continuation<*>?, caseIndex: Int) :
        super(3, completion as Continuation<Any?>?) {
        // This constructor stores item as well, and invoke uses it for cases 10 and 14 so that
        // their stored input is passed to the new instance.
        this.caseIndex = caseIndex
        this.item = item
        this.owner = owner
    }

    /**
     * Leaves item null, so invoke must assign it before invokeSuspend runs; the owner parameter
     * type requires a ViewModel.
     */
    constructor(owner: ViewModel, completion: Continuation<*>?, caseIndex: Int) :
        super(3, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.owner = owner
    }

    /**
     * p1 is the input, p2 the setter or result and p3 the continuation. A new instance is built
     * each time so this one's fields are never changed, and Unit is returned whatever the branch
     * returned.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Cases 10 and 14 keep their first value from this instance instead of taking p1.
        val lambda = if (caseIndex == 10 || caseIndex == 14) {
            ViewModelActionLambda(item, owner, p3 as Continuation<*>, caseIndex)
        } else {
            // For every case other than 10 and 14, owner must be a ViewModel here, or this cast
            // throws ClassCastException before any branch runs.
            ViewModelActionLambda(owner as ViewModel, p3 as Continuation<*>, caseIndex).also {
                it.item = p1
            }
        }
        lambda.collector = p2
        // Called directly with a successful Unit, so the throwOnFailure at the start of every
        // branch passes on this path.
        lambda.invokeSuspend(kotlin.Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val unit = Unit
        when (caseIndex) {
            0 -> {
                // Rethrows the carried exception if result is a failure; each branch starts this
                // way before touching its fields.
                result.throwOnFailure()
                val action = item as OnCloseDownloadDialog
                val setState = collector as (DocumentsState) -> Unit
                val viewModel = owner as DocumentsViewModel
                // The analytics event is sent only while currentState reports a download in
                // progress. The event's id and name are read from _state.value, and the file type
                // comes from the action.
                if (viewModel.currentState.isDownloading) {
                    val params = DocumentDownloadParams(
                        viewModel._state.value.documentId,
                        viewModel._state.value.documentName,
                        action.fileType
                    )
                    viewModel._analytics.analytics.track(
                        "materials_file_downloaded",
                        params.build(),
                        TrackingScope.DEFAULT
                    )
                }
                // Runs whether or not the event was tracked, so closing the dialog always clears
                // downloadedFileInfo.
                setState(
                    viewModel._state.value.copy(
                        downloadedFileInfo = null
                    )
                )
                return unit
            }

            1 -> {
                result.throwOnFailure()
                val action = item as SelectClass
                val setState = collector as (ContactsUiState) -> Unit
                val viewModel = owner as MessageThreadViewModel

                // Points the contacts holder at the chosen class and clears searchText and
                // filterRole before the paging source is invalidated. If pagingSource is null,
                // only the fields change and nothing is invalidated.
                viewModel.contactsStateHolder.apply {
                    classId = action.item.id
                    // pageNumber is set to the fixed value 10000 on every class selection.
                    pageNumber = 10000
                    searchText = null
                    filterRole = null
                    pagingSource?.invalidate()
                }

                val info = action.item
                // A new paging flow is created for each selection, and it is stored together with
                // the name and id of the selected class.
                setState(
                    viewModel._state.value.copy(
                        contactsToBeEmailed = ClassContacts(
                            pagingFlow = viewModel.createContactsPagingFlow(),
                            className = info.name,
                            classId = info.id
                        )
                    )
                )
                return unit
            }

            2 -> {
                result.throwOnFailure()
                val action = item as SearchTextChanged
                val setState = collector as (ContactsUiState) -> Unit
                // Text longer than 100 characters is ignored: the setter is not called and the
                // search text stays as it was. A 100-character or empty string is accepted, while
                // a 101-character one is dropped.
                if (action.text.length <= 100)
                    setState(
                        (owner as MessageThreadViewModel).currentState.copy(
                            searchText = action.text
                        )
                    )
                return unit
            }

            3 -> {
                result.throwOnFailure()
                val action = item as ExpandContactChips
                val setState = collector as (ContactsUiState) -> Unit
                val viewModel = owner as MessageThreadViewModel
                // Chips are expanded when the action asks for it or when there are no contacts.
                // For example, expand = false with an empty contacts list still gives true.
                // contactChipsToggled is set to true in every case.
                setState(
                    viewModel.currentState.copy(
                        expandContactChips = action.expand || viewModel._state.value.contacts.isEmpty(),
                        contactChipsToggled = true
                    )
                )
                return unit
            }

            4 -> {
                result.throwOnFailure()
                val action = item as AddingMembersThreadInfo
                val setState = collector as (ContactsUiState) -> Unit
                // This only ever turns the flag on: an action with false leaves
                // isAddingToExistingThread unchanged rather than clearing it.
                if (action.isAddingMembersThreadInfo) {
                    setState(
                        (owner as MessageThreadViewModel).currentState.copy(
                            isAddingToExistingThread = true
                        )
                    )
                }
                return unit
            }

            5 -> {
                result.throwOnFailure()
                val action = item as UserInfoClick
                val setState = collector as (ContactsUiState) -> Unit
                val viewModel = owner as MessageThreadViewModel
                // The state to copy is taken from currentState, while every flag and list below is
                // read from _state.value.
                val state = viewModel.currentState
                val userMetadataNavArgs = viewModel.userMetadataNavArgs
                // Missing nav args give empty strings for cid and channelId rather than null.
                val cid = userMetadataNavArgs?.cid ?: ""
                val channelId = userMetadataNavArgs?.channelId ?: ""

                // Added contacts are only included while adding members or searching.
                val otherUsers = if (!viewModel._state.value.isAddingToExistingThread &&
                    !viewModel._state.value.searchActive
                ) {
                    // distinctBy keeps the first entry for each userId. When a user is in both
                    // contacts and addedContacts, the entry mapped from contacts is the one kept.
                    viewModel._state.value.contacts.toBranelorUsers()
                        .distinctBy { it.userId }
                } else {
                    (viewModel._state.value.contacts.toBranelorUsers() +
                        viewModel._state.value.addedContacts.toBranelorUsers())
                        .distinctBy { it.userId }
                }

                // isFromChatMessages mirrors searchActive, and isUserInfo is always true for this
                // click.
                val navArgs = UserMetadataNavArgs(
                    isAddingMembers = viewModel._state.value.isAddingToExistingThread,
                    channelId = channelId,
                    cid = cid,
                    isUserInfo = true,
                    otherUsers = otherUsers,
                    userId = action.id,
                    isFromChatMessages = viewModel._state.value.searchActive
                )

                // Wrapping the args in Event hands the navigation to the screen as a new value on
                // each click.
                setState(
                    state.copy(
                        contactsFilterEvent = Event(navArgs)
                    )
                )
                return unit
            }

            6 -> {
                result.throwOnFailure()
                val action = item as ReplyEventStep
                val setState = collector as (ContactsUiState) -> Unit
                // Replaces type with the action's value and leaves the rest of the contacts state
                // as it was.
                setState(
                    (owner as MessageThreadViewModel).currentState.copy(
                        type = action.value
                    )
                )
                return unit
            }

            7 -> {
                result.throwOnFailure()
                // The cast only checks the action type. Its contents are ignored, and
                // showFlaggedMessages is inverted from its current value.
                item as ToggleFlaggedMessages
                val setState = collector as (GlobalMessagesState) -> Unit
                // Toggling twice restores the original value, because each call flips the current
                // showFlaggedMessages.
                val flaggedState = (owner as GlobalMessagesViewModel).currentState
                setState(
                    flaggedState.copy(
                        showFlaggedMessages = !flaggedState.showFlaggedMessages
                    )
                )
                return unit
            }

            8 -> {
                result.throwOnFailure()
                val action = item as AttachmentsLoaded
                val setState = collector as (GlobalMessagesState) -> Unit
                // Each load wraps the list in a new Event, so the same list delivered twice still
                // counts as a new value.
                setState(
                    (owner as GlobalMessagesViewModel).currentState.copy(
                        attachments = Event(action.attachments)
                    )
                )
                return unit
            }

            9 -> {
                result.throwOnFailure()
                val action = item as AttachmentSelected
                val setState = collector as (GlobalMessagesState) -> Unit
                // The selected attachment is wrapped in a new Event, in the same way as the loaded
                // attachments above.
                setState(
                    (owner as GlobalMessagesViewModel).currentState.copy(
                        selectedAttachment = Event(action.attachment)
                    )
                )
                return unit
            }

            10 -> {
                result.throwOnFailure()
                // The setter comes from the call, but the SavedStateHandle comes from this
                // instance's stored item.
                val setState = collector as (DocumentPreviewState) -> Unit
                val handle = item as SavedStateHandle
                val document = handle.get<DocumentOptions>("document")

                // If the handle has no "document" entry, the setter is never called and the
                // preview state is unchanged.
                if (document != null) {
                    // A missing "isRooms" entry counts as false.
                    val isRooms = handle.get<Boolean>("isRooms").orFalse()
                    val kind = AttachmentKind.fromMimeType(document.mimeType)
                    val viewModel = owner as MessageRenderParams

                    var player: Player? = null
                    // Only video and audio documents get the shared player loaded and prepared.
                    // For any other kind, such as a document whose mime type maps to neither,
                    // player stays null and the state's player is set to null.
                    if (kind == AttachmentKind.VIDEO || kind == AttachmentKind.AUDIO) {
                        val mediaItem = MediaItem.fromUri(document.url)
                        player = viewModel.player
                        // setMediaItem replaces whatever the shared player held before, and
                        // prepare starts loading the new item.
                        player.setMediaItem(mediaItem)
                        player.prepare()
                    }
                    setState(
                        viewModel.currentState.copy(
                            document = document,
                            isRooms = isRooms,
                            player = player
                        )
                    )
                }
                return unit
            }

            11 -> {
                result.throwOnFailure()
                val action = item as OnClassData
                val setState = collector as (DocumentPreviewState) -> Unit

                // Copies both building and room ids from the action in one state update.
                setState(
                    (owner as MessageRenderParams).currentState.copy(
                        buildingId = action.buildingId,
                        roomId = action.roomId
                    )
                )
                return unit
            }

            12 -> {
                result.throwOnFailure()
                val action = item as OnErrorMessageReceived
                val setState = collector as (ItemUiState) -> Unit

                // The received error is wrapped in ErrorData before it is stored.
                setState(
                    (owner as ChatMessagesViewModel).currentState.copy(
                        error = ErrorData(action.error)
                    )
                )
                return unit
            }

            13 -> {
                result.throwOnFailure()
                val action = item as OnClickDeleteMessageOption
                val setState = collector as (ItemUiState) -> Unit

                // The delete info is stored wrapped in DeleteMessageVisible.
                setState(
                    (owner as ChatMessagesViewModel).currentState.copy(
                        deleteMessageInfo = DeleteMessageVisible(action.deleteMessageInfo)
                    )
                )
                return unit
            }

            14 -> {
                result.throwOnFailure()
                val setState = collector as (ClassAnnouncementsState) -> Unit
                // In this case item is the view model and owner the repository, which is the
                // reverse of the other branches.
                val viewModel = item as ClassAnnouncementsViewModel
                val state = viewModel.currentState

                // Pages of 20 are loaded with an initial load of 20. With prefetchDistance 0 the
                // next page is requested only when the last loaded item is reached. maxSize 50
                // satisfies the Paging rule of at least pageSize + 2 × prefetchDistance (20 + 0),
                // and pages are dropped once more than 50 items are held.
                val pager = Pager(
                    config = PagingConfig(
                        pageSize = 20,
                        prefetchDistance = 0,
                        initialLoadSize = 20,
                        maxSize = 50
                    ),
                    pagingSourceFactory = {
                        ClassAnnouncementsPagingSource(owner as AnnouncementsRepository, viewModel)
                    }
                )

                setState(
                    state.copy(
                        pager = pager.flow.cachedIn(viewModel.viewModelScope)
                    )
                )
                return unit
            }

            15 -> {
                result.throwOnFailure()
                val action = item as OnBadgesReceived
                val setState = collector as (ClassAnnouncementsState) -> Unit

                setState(
                    (owner as ClassAnnouncementsViewModel).currentState.copy(
                        totalNotificationAnnouncements = action.totalNotificationAnnouncements
                    )
                )
                return unit
            }

            16 -> {
                result.throwOnFailure()
                val action = item as OnFilterTypeChange
                val setState = collector as (ClassAnnouncementsState) -> Unit
                val viewModel = owner as ClassAnnouncementsViewModel
                // The new filter is passed to the setter before LoadAnnouncements is dispatched.
                setState(
                    viewModel.currentState.copy(
                        announcementFilter = action.filter
                    )
                )
                viewModel.dispatch(LoadAnnouncements)

                return unit
            }

            17 -> {
                result.throwOnFailure()
                val action = item as SetTranslated
                val setState = collector as (ClassAnnouncementsState) -> Unit

                setState(
                    (owner as ClassAnnouncementsViewModel).currentState.copy(
                        isTranslated = action.isTranslated
                    )
                )
                return unit
            }

            18 -> {
                result.throwOnFailure()
                val action = item as OnSelectedItem
                val setState = collector as (ClassAnnouncementsState) -> Unit
                val announcement = action.item

                // A null item gives a null DTO and NoAnnouncementAction. Otherwise ward names are
                // joined with ", ", so wards named A and B give "A, B". The id is the first ward's
                // userId, or an empty string when there are no wards.
                val selectedAnnouncementDTO = if (announcement != null) {
                    SelectedAnnouncementDTO(
                        announcement,
                        announcement.wards.joinToString { it.userName },
                        action.item.wards.firstOrNull()?.userId ?: ""
                    )
                } else {
                    null
                }

                setState(
                    (owner as ClassAnnouncementsViewModel).currentState.copy(
                        selectedAnnouncement = selectedAnnouncementDTO,
                        action = if (selectedAnnouncementDTO != null) SelectAnnouncementAction else NoAnnouncementAction
                    )
                )

                return unit
            }

            19 -> {
                result.throwOnFailure()
                val action = item as UserSelected
                val setState = collector as (SchoolPostsState) -> Unit
                // Reads _state.value rather than currentState and sets selectAllRoomsV2 to the id
                // of the selected user.
                setState((owner as ClassFilterViewModel)._state.value.copy(selectAllRoomsV2 = action.id))
                return unit
            }

            20 -> {
                result.throwOnFailure()
                val action = item as LocaleChanged
                val setState = collector as (ScreenState) -> Unit
                val state = (owner as ScreenStateViewModel).currentState
                val locale = action.locale
                // The same locale is written to both locale and currentLocale. Case 22 updates
                // only currentLocale.
                setState(
                    state.copy(
                        locale = locale,
                        currentLocale = locale
                    )
                )
                return unit
            }

            21 -> {
                result.throwOnFailure()
                val action = item as DisplayInfo
                val setState = collector as (ScreenState) -> Unit
                // Only displaySize changes; all other screen state is copied as is.
                setState(
                    (owner as ScreenStateViewModel).currentState.copy(
                        displaySize = action.displaySize
                    )
                )
                return unit
            }

            22 -> {
                result.throwOnFailure()
                val action = item as ScreenStateHolder
                val setState = collector as (ScreenState) -> Unit
                // Sets currentLocale from the holder and leaves locale untouched.
                setState(
                    (owner as ScreenStateViewModel).currentState.copy(
                        currentLocale = action.locale
                    )
                )
                return unit
            }

            23 -> {
                result.throwOnFailure()
                val subscriptionsSummary = item as SubscriptionsSummary
                // Here collector is a Result, not a setter. No state is set directly, and both
                // values are dispatched together as InitializeTabs.
                val overviewResult = collector as Result
                (owner as TabsViewModel).dispatch(
                    InitializeTabs(subscriptionsSummary, overviewResult)
                )
                return unit
            }

            24 -> {
                result.throwOnFailure()
                val action = item as OnTabSelected
                val setState = collector as (NotificationsState) -> Unit
                val viewModel = owner as TabsViewModel
                // A new NotificationsState is constructed instead of copying the old one. Only
                // tabs is carried over from _state.value, and the action gives the selected tab.
                setState(
                    NotificationsState(
                        tabs = viewModel._state.value.tabs,
                        selectedTab = action.tab
                    )
                )
                return unit
            }

            25 -> {
                result.throwOnFailure()
                val action = item as OnChatUserReceived
                val setState = collector as (ChannelListState) -> Unit
                val viewModel = owner as ChannelListViewModel
                val chatUser = action.chatUser

                // Five user fields are copied from the received chat user in one update.
                setState(
                    viewModel._state.value.copy(
                        userName = chatUser.name,
                        userImage = chatUser.image,
                        currentUserId = chatUser.id,
                        userToken = chatUser.token,
                        userDevices = chatUser.devices
                    )
                )
                return unit
            }

            26 -> {
                result.throwOnFailure()
                val action = item as ChatUserReceivedEvent
                val setState = collector as (HiddenAndArchivedThreadListState) -> Unit
                val newState = (owner as HiddenAndArchivedViewModel).currentState
                // Sets both the current user id and the thread type filter from the received chat
                // user.
                setState(
                    newState.copy(
                        currentUserId = action.chatUser.userId,
                        threadTypeFilter = action.chatUser.threadTypeFilter
                    )
                )
                return unit
            }

            27 -> {
                result.throwOnFailure()
                val action = item as SaveThreadTypeFilterEvent
                val setState = collector as (HiddenAndArchivedThreadListState) -> Unit
                val newState = (owner as HiddenAndArchivedViewModel).currentState
                // Only newThreadTypeFilter changes; threadTypeFilter keeps the value set in case
                // 26.
                setState(
                    newState.copy(
                        newThreadTypeFilter = action.filter
                    )
                )
                return unit
            }

            28 -> {
                result.throwOnFailure()
                val action = item as NotesVisibilityChanged
                val setState = collector as (BehaviorPageState) -> Unit

                // The order is always OVERVIEW, then NOTES if shown, then ACTIVITY_LOG. For
                // example, showNotes = false gives [OVERVIEW, ACTIVITY_LOG].
                val sections = buildList {
                    add(Section.OVERVIEW)
                    if (action.showNotes) {
                        add(Section.NOTES)
                    }
                    add(Section.ACTIVITY_LOG)
                }

                // The list is never empty, so first() does not throw. It is always OVERVIEW, so
                // changing notes visibility resets the selection to it.
                setState(
                    (owner as MediaSessionHandler)._state.value.copy(
                        sections = sections,
                        selectedSection = sections.first()
                    )
                )
                return unit
            }

            else -> {
                result.throwOnFailure()
                // Reached for any caseIndex outside 0 to 28. It sets only the selected section and
                // leaves the sections list as it was.
                val action = item as SectionSelected
                val setState = collector as (BehaviorPageState) -> Unit

                setState(
                    (owner as MediaSessionHandler)._state.value.copy(
                        selectedSection = action.section
                    )
                )
                return unit
            }
        }
    }
}
