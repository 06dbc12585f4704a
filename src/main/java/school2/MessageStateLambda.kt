/*
 * Implements many small state reducers as a single three-argument suspend lambda. `invoke(p1, p2,
 * p3)` builds a fresh instance bound to the continuation `p3`, stores `p2` as `collector` and `p1`
 * as `payload`, then runs `invokeSuspend` at once. Most branches read the current state of the
 * captured view model, copy it with fields taken from the event, and pass the copy to the
 * collector function. Branches 23 and 28 instead build a combined event and hand it to the view
 * model's `onEvent`. Branches 8, 9, 11 and 12 also restart or invalidate paging, and branch 21
 * writes the shared static `ClassroomFlags`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package school2

import Du.t_2
import Du.y_2
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import badge.ContactsTabType
import channel.ChannelDetails
import app.classdetail.ChangeCurrentClass
import app.classdetail.ChatState
import app.classdetail.ClassDetailState
import app.classdetail.ClassDetailViewModel
import classdetail.ClassroomFlags
import app.classdetail.ClassroomsState
import app.classdetail.LoadOrganizationLogo
import app.classdetail.OnChangeSection
import classdetail.OnClassSelected
import classdetail.OnCurrentRoomChanged
import app.classdetail.OnUserAndClassReceived
import app.classdetail.OnUserAndWardsReceived
import app.classdetail.UpdateBadges
import classinfo.ClassInfo
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import data.DataEvent
import events.ChannelTitle
import factories.PagingSourceFactory
import feed.FeedChannelEvent
import feed.FeedErrorEvent
import app.attachments.ui.FeedFilterEvent
import feed.FeedLoadingAction
import feed.FeedLoadingEvent
import app.attachments.ui.FeedState
import feed.FeedTitleEvent
import app.attachments.ui.FeedViewModel
import app.forms2.FormsPageState
import forms.FormsParentViewModel
import app.forms2.OnCurrentWardChanged
import app.forms3.FormsStateBuilder
import messaging.support.MessagingHelpers
import kh.a_2
import app.chat.events.ChatUserMetadataViewModel
import app.chat.events.NavigateToSharedRooms
import metadata.ScheduleUpdateRequestLike
import app.chat.events.ShowContinueToRoomsDialog
import metadata.ThreadMetadataEvent
import app.chat.events.UserMetadataDeepLinkAction
import metadata.UserMetadataDeepLinkEvent
import metadata.UserMetadataOpenEvent
import app.chat.events.UserMetadataState
import app.chat.events.UserMetadataState2
import app.chat.events.UserMetadataViewModel
import result.Result as ResultWrapper
import resultutils.ResultUtils
import app.rooms.RoomsMenuSectionUi
import util.BooleanUtils
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda shared by several view models; `branch` selects which body runs.
class MessageStateLambda(
    private val captured: Any,
    completion: Continuation<Any?>,
    private val branch: Int,
) : SuspendLambda(3, completion),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Second argument of `invoke`. In most branches it is the function that receives the new
     * state. In branch 20 it is the second argument of the captured function, in branch 23 a
     * `DataEvent`, and in branch 28 a `ResultWrapper`.
     */
    private var collector: Any? = null
    /**
     * First argument of `invoke`, usually the event being reduced. Branch 23 expects a
     * `ResultWrapper` here and branch 28 a `ClassInfo`. For branch 12 it holds the forms view
     * model set by the secondary constructor, and `invoke` never overwrites it.
     */
    private var payload: Any? = null

    // Branch 12 keeps the forms view model as payload and the builder as captured value
    constructor(
        payload: FormsParentViewModel,
        captured: FormsStateBuilder,
        completion: Continuation<Any?>,
    ) : this(captured, completion, 12) {
        // Set after the primary constructor runs, so the instance that `invoke` creates for branch
        // 12 already carries the view model before `invokeSuspend` reads it.
        this.payload = payload
    }

    /**
     * `p3` must be a `Continuation`, or the cast throws. Each call works on a new instance, so the
     * receiver's own fields are never changed by `invoke`, and two calls do not share `payload` or
     * `collector`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Branch 12 needs the secondary constructor to copy its stored view model. Every other
        // branch copies only `captured` and `branch`.
        val continuation = when (branch) {
            // Branch 12 ignores p1 and reuses its own payload
            12 -> MessageStateLambda(payload as FormsParentViewModel, captured as FormsStateBuilder, p3 as Continuation<Any?>)
            else -> MessageStateLambda(captured, p3 as Continuation<Any?>, branch)
        }
        // Both fields must be set before `invokeSuspend` runs, because every branch reads them
        // through unchecked casts.
        continuation.collector = p2
        if (branch != 12) continuation.payload = p1
        // Only branch 20 passes the result of `invokeSuspend` back to the caller. For all other
        // branches that result is dropped and `invoke` returns `Unit`.
        return if (branch == 20) continuation.invokeSuspend(Result.success(Unit))
        else { continuation.invokeSuspend(Result.success(Unit)); Unit }
    }

    /**
     * Every branch calls `throwOnFailure` before touching any state. No branch calls a suspend
     * function, so each run finishes within this single call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (branch) {
            // ---- branch 0: store the selected id ----
            0 -> {
                // `throwOnFailure` rethrows the exception held by a failed result. A failure
                // therefore stops the branch before any cast or emit, and the same holds for every
                // branch below.
                result.throwOnFailure()
                val event = payload as AccessibilityHolder
                val emit = collector as Function1<AuthResultEvent, Unit>
                // `currentState` supplies the state to copy, so every field other than
                // `selectedId` keeps its current value.
                val old = SubmitButtonState.currentState(captured as SubmitButtonState)
                emit.invoke(old.copy(selectedId = event.selectedId))
            }
            // ---- branch 1: store the select-all flag ----
            1 -> {
                result.throwOnFailure()
                val event = payload as SynchronousCodecFactory
                val emit = collector as Function1<AuthResultEvent, Unit>
                val old = SubmitButtonState.currentState(captured as SubmitButtonState)
                emit.invoke(old.copy(isAllSelected = event.isAllSelected))
            }
            // ---- branch 2: store the schools and the checked ones as selection ----
            2 -> {
                result.throwOnFailure()
                val event = payload as ChatTarget
                val emit = collector as Function1<AuthResultEvent, Unit>
                val old = SubmitButtonState.currentState(captured as SubmitButtonState)
                val schools = event.schools
                // The selection is rebuilt from the `isChecked` flags. For example, schools [A
                // checked, B unchecked, C checked] store all three as `schools` and [A, C] as
                // `selectedSchools`.
                val checked = schools.filter { it.isChecked }
                emit.invoke(old.copy(schools = schools, selectedSchools = checked))
            }
            // ---- branch 3: store the title ----
            3 -> {
                result.throwOnFailure()
                val event = payload as TitleEvent
                val emit = collector as Function1<AuthResultEvent, Unit>
                val old = SubmitButtonState.currentState(captured as SubmitButtonState)
                emit.invoke(old.copy(title = event.title))
            }
            // ---- branch 4: store the type as lowercase name ----
            4 -> {
                result.throwOnFailure()
                val event = payload as ConnectivityChanged
                val emit = collector as Function1<AuthResultEvent, Unit>
                val old = SubmitButtonState.currentState(captured as SubmitButtonState)
                // The stored type is lowercased with the root locale, so the same enum name
                // lowercases the same way on every device.
                val status = event.type.name.lowercase(Locale.ROOT)
                // For example, a type whose name is "ALL" is stored as "all".
                emit.invoke(old.copy(type = status))
            }
            // ---- branch 5: store the error message ----
            5 -> {
                result.throwOnFailure()
                val event = payload as ToggleEvent
                val emit = collector as Function1<AuthResultEvent, Unit>
                val old = SubmitButtonState.currentState(captured as SubmitButtonState)
                emit.invoke(old.copy(errorMessage = event.errorMessage))
            }
            // ---- branch 6: update mute flag, reset selection to checked schools and clear the error ----
            6 -> {
                result.throwOnFailure()
                val event = payload as MuteEvent
                val emit = collector as Function1<AuthResultEvent, Unit>
                val vm = captured as SubmitButtonState
                val old = SubmitButtonState.currentState(vm)
                val mute = event.isMuted
                // The selection is reset from the school list in `vm.state.value`, not from the
                // event. Any picks made through branch 7 are replaced by the checked schools.
                val allSchools = (vm.state.value as AuthResultEvent).schools
                val checked = allSchools.filter { it.isChecked }
                // The empty string clears any earlier error in the same copy that changes the mute
                // flag and the selection.
                emit.invoke(old.copy(selectedSchools = checked, errorMessage = "", isMuted = mute))
            }
            // ---- branch 7: toggle a school in the selection ----
            7 -> {
                result.throwOnFailure()
                val event = payload as GoogleServicesChecked
                val emit = collector as Function1<AuthResultEvent, Unit>
                val vm = captured as SubmitButtonState
                val old = SubmitButtonState.currentState(vm)
                // A mutable copy of the list, so the list held by `old` is not changed in place.
                val mutableList = old.selectedSchools.toMutableList()
                // This toggles by school id. With selection [A, B], an event for B gives [A] and
                // an event for C gives [A, B, C]. An empty selection simply gains the event's
                // school.
                if (mutableList.isNotEmpty()) {
                    val idx = mutableList.indexOfFirst { it.id == event.school.id }
                    if (idx >= 0) {
                        // `removeIf` drops every entry with the matching id, so any duplicates of
                        // that id go too.
                        mutableList.removeIf { it.id == event.school.id }
                    } else {
                        mutableList.add(event.school)
                    }
                } else {
                    mutableList.add(event.school)
                }
                val currentState = vm.state.value as AuthResultEvent
                // The copy starts from `vm.state.value`, so all fields other than the selection
                // come from the state as read at this point.
                emit.invoke(currentState.copy(selectedSchools = mutableList))
            }
            // ---- branch 8: store the loading flag and start the loading action ----
            8 -> {
                result.throwOnFailure()
                val event = payload as FeedLoadingEvent
                val emit = collector as Function1<FeedState, Unit>
                val vm = captured as FeedViewModel
                // The loading flag is emitted before the update collector is restarted below.
                emit.invoke(FeedViewModel.currentState(vm).copy(isLoading = event.isLoading))
                val updates = vm.feedRepository.dataSource.updates
                // The action is built with the view model and the current event, so each restart
                // works with the latest loading event.
                val action = FeedLoadingAction(vm, event, null)
                // A later loading event replaces the collector the one before started.
                vm.scope?.cancel()
                // The returned handle is kept in `vm.scope` so the next loading event can cancel
                // it. `vm.viewModelScope` is passed as the scope it runs in.
                vm.scope = t_2.y(y_2(updates, action, 4), vm.viewModelScope)
            }
            // ---- branch 9: store user and school ids, invalidate the source and refilter ----
            9 -> {
                result.throwOnFailure()
                val event = payload as FeedTitleEvent
                val emit = collector as Function1<FeedState, Unit>
                val userId = event.userId
                val vm = captured as FeedViewModel
                val repo = vm.pagingRepository
                val currentState = vm.state
                // The locked flag is read before the repository changes, and it decides whether
                // the locked school id follows the new school id.
                val prevSchoolId = (currentState.value as FeedState).isSchoolLocked
                repo.userId = userId
                val schoolId = event.schoolId
                repo.schoolId = schoolId
                // When the feed is not locked, `lockedSchoolId` keeps its previous value.
                if (prevSchoolId) {
                    repo.lockedSchoolId = schoolId
                }
                val pager = repo.pagingSource
                // Invalidating makes the `Pager` request a new `PagingSource`, which then sees the
                // updated ids. A null source means there is nothing to invalidate yet.
                if (pager != null) { pager.invalidate() }
                // The repository gets the raw, possibly null ids, while the state stores null as
                // "". For example, userId null and schoolId "s1" give state userId "" and schoolId
                // "s1".
                emit.invoke((currentState.value as FeedState).copy(userId = userId ?: "", schoolId = schoolId ?: ""))
                // The state is read again after the emit, so `FeedFilterEvent` takes whatever user
                // and school ids the state holds at this point.
                val curState = currentState.value as FeedState
                vm.onEvent(FeedFilterEvent(curState.userId, curState.schoolId))
            }
            // ---- branch 10: store the error flag ----
            10 -> {
                result.throwOnFailure()
                val event = payload as FeedErrorEvent
                val emit = collector as Function1<FeedState, Unit>
                val old = FeedViewModel.currentState(captured as FeedViewModel)
                emit.invoke(old.copy(hasError = event.hasError))
            }
            // ---- branch 11: switch channel; build the paging flow once, later only invalidate ----
            11 -> {
                result.throwOnFailure()
                val event = payload as FeedChannelEvent
                val emit = collector as Function1<FeedState, Unit>
                val cid = event.channel
                val newCid = event.skipReload
                val vm = captured as FeedViewModel
                // When `skipReload` is true, the repository ids are left untouched and the source
                // is not invalidated here.
                if (!newCid) {
                    val repo = vm.pagingRepository
                    val cidStr = cid.accountId
                    val state = vm.state
                    val s = state.value as FeedState
                    val prevSchool = s.currentSchoolId
                    val wasLoading = s.isSchoolLocked
                    // The repository user becomes the channel's account id. The school id is taken
                    // from `currentSchoolId` in the current state, not from the event.
                    repo.userId = cidStr
                    repo.schoolId = prevSchool
                    if (wasLoading) { repo.lockedSchoolId = prevSchool }
                    val pager2 = repo.pagingSource
                    if (pager2 != null) { pager2.invalidate() }
                }
                // A null `pagingData` means no `Pager` has been built yet. The first channel event
                // builds one, and every later event only invalidates the current source.
                if (FeedViewModel.currentState(vm).pagingData == null) {
                    val currentFlags = vm.preferences.isRestricted()
                    val curState = vm.state.value as FeedState
                    val channelCid = cid.accountId
                    // The first load fetches 20 items, each later page holds 20, and the next page
                    // is requested once the list is within 20 items of its end.
                    val config = PagingConfig(
                        pageSize = 20,
                        prefetchDistance = 20,
                        initialLoadSize = 20,
                    )
                    val pager = Pager(config, pagingSourceFactory = PagingSourceFactory(vm, 14))
                    // `pagingData`, `isRestricted` and `userId` are set in one copy, so collectors
                    // see them change together.
                    emit.invoke(curState.copy(
                        pagingData = t_2.n(pager.flow),
                        isRestricted = currentFlags,
                        userId = channelCid,
                    ))
                } else {
                    val pager3 = vm.pagingRepository.pagingSource
                    if (pager3 != null) { pager3.invalidate() }
                }
            }
            // ---- branch 12: new paging flow for forms ----
            12 -> {
                result.throwOnFailure()
                val emit = collector as Function1<FormsPageState, Unit>
                val parentVM = payload as FormsParentViewModel
                val old = parentVM.state.value as FormsPageState
                // Placeholders are off, so the paging data holds only items already loaded. The
                // first load and each page hold 20 items.
                val config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)
                val repo = captured as FormsStateBuilder
                val pager = Pager(config, pagingSourceFactory = PagingSourceFactory(repo, 22))
                // Unlike branch 11, this does not check for existing paging data. Each run builds
                // a new `Pager` and replaces `pagingData`.
                emit.invoke(old.copy(pagingData = pager.flow))
            }
            // ---- branch 13: store the selected ward ----
            13 -> {
                result.throwOnFailure()
                val event = payload as OnCurrentWardChanged
                val emit = collector as Function1<FormsPageState, Unit>
                val parentVM = captured as FormsParentViewModel
                val old = parentVM.state.value as FormsPageState
                emit.invoke(old.copy(selectedWardId = event.wardId))
            }
            // ---- branch 14: show the continue-to-rooms dialog ----
            14 -> {
                result.throwOnFailure()
                val event = payload as UserMetadataDeepLinkAction
                val emit = collector as Function1<UserMetadataState2, Unit>
                val state = UserMetadataViewModel.currentState(captured as UserMetadataViewModel)
                val title = event.args
                // The event args are wrapped in `ShowContinueToRoomsDialog` and stored as the
                // dialog state, leaving all other fields unchanged.
                emit.invoke(state.copy(showContinueToRoomsDialog = ShowContinueToRoomsDialog(title)))
            }
            // ---- branch 15: wrap the deep link args as one-time event ----
            15 -> {
                result.throwOnFailure()
                val event = payload as UserMetadataDeepLinkEvent
                val emit = collector as Function1<UserMetadataState2, Unit>
                val state = UserMetadataViewModel.currentState(captured as UserMetadataViewModel)
                emit.invoke(state.copy(error = ChannelTitle(event.args)))
            }
            // ---- branch 16: navigate to the thread with args built from the current nav args ----
            16 -> {
                result.throwOnFailure()
                val event = payload as ThreadMetadataEvent
                val emit = collector as Function1<UserMetadataState, Unit>
                val vm = captured as ChatUserMetadataViewModel
                val old = ChatUserMetadataViewModel.currentState(vm)
                // `navArgs` may be null. The strings then fall back to "" and `chatUsers` to an
                // empty list, while each Boolean flag goes through
                // `MessagingHelpers.unboxOrFalse`. Only `userId` comes from the event.
                val r = vm.navArgs
                val cid = r?.cid ?: ""
                val channelId = r?.channelId ?: ""
                val athumbnail = MessagingHelpers.unboxOrFalse(r?.fromThreadCreation)
                val extras = r?.chatUsers ?: emptyList()
                val isNewThread = MessagingHelpers.unboxOrFalse(r?.isNewThread)
                val groupName = MessagingHelpers.unboxOrFalse(r?.isMultiSelect)
                val channelHandle = event.userId
                val summary = MessagingHelpers.unboxOrFalse(r?.isFromAddingMembers)
                // The local names do not match the fields. The named arguments decide where each
                // value lands, for example `groupName` goes to `isMultiSelect` and `athumbnail` to
                // `fromThreadCreation`.
                val metadata = UserMetadataNavArgs(
                    isMultiSelect = groupName,
                    channelId = channelId,
                    cid = cid,
                    fromThreadCreation = athumbnail,
                    chatUsers = extras,
                    isNewThread = isNewThread,
                    userId = channelHandle,
                    isFromAddingMembers = summary,
                )
                emit.invoke(old.copy(navigateToThread = ChannelTitle(metadata)))
            }
            // ---- branch 17: navigate to shared rooms of a user ----
            17 -> {
                result.throwOnFailure()
                val event = payload as NavigateToSharedRooms
                val emit = collector as Function1<UserMetadataState, Unit>
                val vm = captured as ChatUserMetadataViewModel
                val old = ChatUserMetadataViewModel.currentState(vm)
                // A null user becomes a default BranelorUserUI with userId "". Null shared rooms
                // become an empty list.
                val user = event.user ?: BranelorUserUI()
                val sharedRooms = event.sharedRooms ?: emptyList()
                // The id is read from `event.user` itself, not from the default built above, so a
                // null user gives "".
                val usersMetaData = event.user?.userId ?: ""
                val metadata = UserMetadataNavArgs(
                    userId = usersMetaData,
                    sharedRooms = sharedRooms,
                    user = user,
                )
                emit.invoke(old.copy(navigateToSharedRooms = ChannelTitle(metadata)))
            }
            // ---- branch 18: wrap the deep link args as one-time event ----
            18 -> {
                result.throwOnFailure()
                val event = payload as ScheduleUpdateRequestLike
                val emit = collector as Function1<UserMetadataState, Unit>
                val vm = captured as ChatUserMetadataViewModel
                val old = ChatUserMetadataViewModel.currentState(vm)
                val groupName = event.args
                // The args are wrapped in `ChannelTitle` before being stored as the deep link
                // navigation.
                emit.invoke(old.copy(navigateToDeepLink = ChannelTitle(groupName)))
            }
            // ---- branch 19: show the continue-to-rooms dialog ----
            19 -> {
                result.throwOnFailure()
                val event = payload as UserMetadataOpenEvent
                val emit = collector as Function1<UserMetadataState, Unit>
                val vm = captured as ChatUserMetadataViewModel
                val old = ChatUserMetadataViewModel.currentState(vm)
                val target = event.args
                // The args are stored under `navigateToEditClass`, wrapped in
                // `ShowContinueToRoomsDialog`.
                emit.invoke(old.copy(navigateToEditClass = ShowContinueToRoomsDialog(target)))
            }
            // ---- branch 20: passthrough to the captured two-argument function ----
            20 -> {
                result.throwOnFailure()
                // `captured` must be a `Function2`. It is called with `invoke`'s `p1` and `p2` in
                // that order, and its result is returned through `invoke`.
                val lambda = captured as Function2<Any?, Any?, Any?>
                return lambda.invoke(payload, collector)
            }
            // ---- branch 21: build the menu sections for the received class and channel ----
            21 -> {
                result.throwOnFailure()
                val event = payload as OnUserAndClassReceived
                val emit = collector as Function1<ClassDetailState, Unit>
                val classInfo = event.classInfo
                // When `classInfo` is null, the safe call passes null to `BooleanUtils.orFalse`.
                val secondExtraAvailable = BooleanUtils.orFalse(classInfo?.isSecondExtraAvailable())
                val channelDetails = event.channelDetails
                val permissions = channelDetails.permissions
                val hasChannelMetadata = permissions.hasChannelMetadata
                val accountId = channelDetails.accountId
                val vm = captured as ClassDetailViewModel
                val rooms: List<RoomsMenuSectionUi>
                // An empty account id gives no menu sections at all, and the `ClassroomFlags` keep
                // whatever values they held before.
                if (accountId.length > 0) {
                    val preferences = vm.preferences
                    // `ClassroomFlags` are static and shared. They are written here before the
                    // list is built and keep these values after the branch ends.
                    ClassroomFlags.showFirstExtra = preferences.firstExtraEnabled && hasChannelMetadata
                    ClassroomFlags.showOptionalEnd = !preferences.isRestricted() && permissions.isFirstSubscribedChannelOfCurrentClass
                    ClassroomFlags.showSecondExtra = preferences.secondExtraEnabled && secondExtraAvailable
                    ClassroomFlags.showThirdExtra = preferences.thirdExtraEnabled && permissions.hasInvitedChannels
                    // The sections come out in a fixed order: start, then the first, second and
                    // third extras when shown, then end, then the optional end. For example, with
                    // only `showThirdExtra` true the list is [start, third, end].
                    rooms = buildList {
                        add(RoomsMenuSectionUi(ClassroomFlags.startSection))
                        if (ClassroomFlags.showFirstExtra) add(RoomsMenuSectionUi(ClassroomFlags.firstExtraSection))
                        if (ClassroomFlags.showSecondExtra) add(RoomsMenuSectionUi(ClassroomFlags.secondExtraSection))
                        if (ClassroomFlags.showThirdExtra) add(RoomsMenuSectionUi(ClassroomFlags.thirdExtraSection))
                        add(RoomsMenuSectionUi(ClassroomFlags.endSection))
                        if (ClassroomFlags.showOptionalEnd) add(RoomsMenuSectionUi(ClassroomFlags.optionalEndSection))
                    }
                } else {
                    rooms = emptyList()
                }
                // `accountState` is updated even when the section list is empty.
                val oldState = vm.state.value as ClassDetailState
                emit.invoke(oldState.copy(
                    accountState = channelDetails.accountState,
                    menuSections = rooms,
                ))
            }
            // ---- branch 22: store the selected menu section ----
            22 -> {
                result.throwOnFailure()
                val event = payload as OnChangeSection
                val emit = collector as Function1<ClassDetailState, Unit>
                val vm = captured as ClassDetailViewModel
                val old = vm.state.value as ClassDetailState
                emit.invoke(old.copy(selectedMenuSection = event.section))
            }
            // ---- branch 23: combine class result and channel details into one event ----
            23 -> {
                result.throwOnFailure()
                val resultWrapper = payload as ResultWrapper
                val onEvent = collector as DataEvent
                // The cast to `ClassInfo?` lets the value be null. `OnUserAndClassReceived` takes
                // it as is, and branch 21 reads it through a safe call.
                val data = ResultUtils.valueOrNull(resultWrapper) as ClassInfo?
                val channelDetails = onEvent.value as ChannelDetails
                val event = OnUserAndClassReceived(data, channelDetails)
                val vm = captured as ClassDetailViewModel
                // No state is emitted here. The combined event is handed to `vm.onEvent` instead.
                vm.onEvent(event)
            }
            // ---- branch 24: store the school account flag ----
            24 -> {
                result.throwOnFailure()
                val event = payload as OnClassSelected
                val emit = collector as Function1<ClassDetailState, Unit>
                val vm = captured as ClassDetailViewModel
                val old = vm.state.value as ClassDetailState
                emit.invoke(old.copy(schoolAccount = event.schoolAccount))
            }
            // ---- branch 25: store the selected ward flag ----
            25 -> {
                result.throwOnFailure()
                val event = payload as OnCurrentRoomChanged
                val emit = collector as Function1<ClassroomsState, Unit>
                val vm = captured as ChatState
                val old = ChatState.currentState(vm)
                emit.invoke(old.copy(selectedWardId = event.selectedWardId))
            }
            // ---- branch 26: store the organization logo flag ----
            26 -> {
                result.throwOnFailure()
                val event = payload as LoadOrganizationLogo
                val emit = collector as Function1<ClassroomsState, Unit>
                val vm = captured as ChatState
                val old = ChatState.currentState(vm)
                emit.invoke(old.copy(loadOrganizationLogo = event.loadOrganizationLogo))
            }
            // ---- branch 27: store the data of the current class ----
            27 -> {
                result.throwOnFailure()
                val event = payload as ChangeCurrentClass
                val emit = collector as Function1<ClassroomsState, Unit>
                val vm = captured as ChatState
                val old = ChatState.currentState(vm)
                emit.invoke(old.copy(classData = event.currentClass.data))
            }
            // ---- branch 28: combine class and wards result into one event ----
            28 -> {
                result.throwOnFailure()
                val schoolAccount = payload as ClassInfo
                val resultWrapper = collector as ResultWrapper
                // A null value becomes an empty list on the next line, so `OnUserAndWardsReceived`
                // always gets a list.
                val map = ResultUtils.valueOrNull(resultWrapper) as List<Any>?
                val members = map ?: emptyList()
                val event = OnUserAndWardsReceived(schoolAccount, members)
                val vm = captured as ChatState
                // Like branch 23, this emits nothing and hands the combined event to `vm.onEvent`.
                vm.onEvent(event)
            }
            // ---- branch 29: sum badge counts per category, leaving out message badges ----
            else -> {
                // Any `branch` value outside 0 to 28 also runs this body.
                result.throwOnFailure()
                val event = payload as UpdateBadges
                val emit = collector as Function1<ClassroomsState, Unit>
                val vm = captured as ChatState
                // Badges on the `MESSAGES` tab are dropped before grouping, so they never add to
                // any category.
                val filtered = event.badges.filter { it.tabType != ContactsTabType.MESSAGES }
                val grouped = filtered.groupBy { it.category }
                // Counts are summed per category. For example, (a, 2), (a, 3), (b, 1) and a
                // MESSAGES badge (a, 5) give {a=5, b=1}. A category that had only message badges
                // is absent from the map, not zero.
                val mappedBadges: Map<String, Int> = grouped.entries.associate { (k, badgeList) ->
                    k to run {
                        var count = 0
                        for (elem in badgeList) { count += elem.count }
                        Integer.valueOf(count)
                    }
                }
                val persistentBadges = a_2.h(mappedBadges)
                val old = ChatState.currentState(vm)
                emit.invoke(old.copy(schoolBadges = persistentBadges))
            }
        }
        // Every branch ends here with `Unit`, except branch 20, which returned earlier.
        return Unit
    }
}
