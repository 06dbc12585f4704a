/*
 * Applies loaded data and UI events to the state of the class info, main, support, account,
 * notification, school selection, group, language, school filter and profile settings screens,
 * using one suspend function object whose integer label picks the branch. A configured instance
 * acts as a template: invoke builds a fresh instance with the same label and owner, stores the two
 * arguments in state and callback, and runs invokeSuspend on it at once. Most branches read the
 * owner's current state, copy it with fields taken from the event, and pass the copy to the update
 * function that arrives as the second argument. Some branches do other work instead: they track
 * analytics, launch a loader, build a Pager, or turn Resource results into a new event sent back
 * through the owner's onEvent. Labels 3 and 10 carry their captured values through dedicated
 * constructors that put those values in state and callback, so those two slots do not always hold
 * the event and the updater.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.classroom.info

import Du.n
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.account.AccountLoaded
import app.account.AccountSettingsState
import app.account.AccountSettingsViewModel
import app.account.AnnouncementConfigReceived
import app.account.AnnouncementNotificationsState
import app.account.AnnouncementNotificationsViewModel
import app.account.AnnouncementPermissionReceived
import app.account.AnnouncementSettingsReceived
import app.account.ContactInfoLoaded
import app.account.DefaultSchoolReceived
import app.account.FilterDefaultSchoolReceived
import app.account.FilterSchoolToggled
import app.account.FilterSchoolsReceived
import app.account.GroupSubscriptionsState
import app.account.GroupSubscriptionsViewModel
import app.account.GroupToggled
import app.account.GroupsLoaded
import app.account.LanguageClicked
import app.account.LanguageScreenState
import app.account.LanguageViewModel
import app.account.LanguagesLoaded
import app.account.MessageChannelsReceived
import app.account.MessageConfigReceived
import app.account.MessageNotificationsState
import app.account.MessageNotificationsViewModel
import app.account.MessagePermissionReceived
import app.account.ProfileLoaded
import app.account.ProfileSettingsReceived
import app.account.ProfileSettingsState
import app.account.ProfileSettingsViewModel
import app.account.SchoolClicked
import app.account.SchoolFilterState
import app.account.SchoolFilterViewModel
import app.account.SchoolSelectionState
import app.account.SchoolSelectionViewModel
import app.account.SchoolsReceived
import app.analytics3.AnalyticsTracker
import app.config.SchoolConfig
import app.data.Resource
import app.data.ext.isSuccessful
import app.data.remote.GroupDto
import app.domain.AccountSettingsLoader
import app.help.HelpArticlesRepository
import app.locale.AppLocale
import app.main.MainViewModel
import app.model.NotificationCategory
import app.model.NotificationChannel
import app.model.User
import school.model.School
import app.support.ChatAvailabilityChanged
import app.support.SupportInfoReceived
import app.support.SupportState
import app.support.SupportUserReceived
import app.support.SupportViewModel
import app.ui.IdleStatus
import app.ui.model.GroupItem
import app.ui.model.LanguageOption
import app.ui.model.SchoolItem
import app.util.number.orZero
import app.util.orFalse
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Suspend lambda shared by several settings view models; [label] selects which body runs.
 * [state] holds the first argument, [callback] the second and [source] the captured owner.
 */
class SettingsSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once per instance and read by both invoke and invokeSuspend. invoke passes the same
     * value to the instance it creates, which keeps each label's setup and body paired. Labels 0
     * to 28 have their own branches, and every other value falls through to the profile settings
     * branch.
     */
    val label: Int
    /**
     * Mutable because invoke assigns the event after construction. In label 3 it holds the
     * SupportViewModel and in label 10 the AnalyticsTracker, both set by constructors. callback is
     * mutable for the same reason and holds the updater, a User, a Resource, an AppLocale or, for
     * label 10, the view model.
     */
    var state: Any?
    val source: Any?
    var callback: Any?

    constructor(
        viewModel: SupportViewModel,
        articlesRepository: HelpArticlesRepository,
        completion: Continuation<Any?>?
    ) : super(3, completion) {
        // The body of label 3 needs both the view model and the repository, and source can hold
        // only one value, so the view model goes into state.
        label = 3
        state = viewModel
        source = articlesRepository
        callback = null
    }

    /**
     * Label 10 needs three captured values and takes nothing from the call arguments, so it
     * spreads them over state, callback and source.
     */
    constructor(
        analytics: AnalyticsTracker,
        viewModel: AccountSettingsViewModel,
        loader: AccountSettingsLoader,
        completion: Continuation<Any?>?
    ) : super(3, completion) {
        label = 10
        state = analytics
        callback = viewModel
        source = loader
    }

    /**
     * Used by the labels that capture only their owning view model. state and callback start null,
     * and invokeSuspend needs them filled in by invoke before its casts can succeed.
     */
    constructor(viewModel: ViewModel, completion: Continuation<Any?>?, label: Int) : super(3, completion) {
        this.label = label
        state = null
        source = viewModel
        callback = null
    }

    /**
     * The continuation parameter arrives as Any? because of the Function3 signature and is cast to
     * Continuation for the new instance. The casts on first and second throw ClassCastException if
     * a caller passes the wrong type for the label. The value returned by invokeSuspend is not
     * passed on; every branch returns Unit.
     */
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        when (label) {
            0 -> {
                // A new instance per call keeps separate invocations from sharing state and
                // callback. This receiver only supplies the captured owner and the label.
                val lambda = SettingsSuspendLambda(source as ClassInfoViewModel, continuation as Continuation<Any?>, 0)
                lambda.state = first as ClassInfoLoaded
                lambda.callback = second as Function1<*, *>
                // Runs the body at once with a successful Unit result, so the state change happens
                // before invoke returns.
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            1 -> {
                val lambda = SettingsSuspendLambda(source as ClassInfoViewModel, continuation as Continuation<Any?>, 1)
                lambda.state = first as ClassMembersLoaded
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            2 -> {
                val lambda = SettingsSuspendLambda(source as MainViewModel, continuation as Continuation<Any?>, 2)
                lambda.state = first as SchoolConfig
                lambda.callback = second as User
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            // Label 3 ignores first. The view model and repository come from this instance's state
            // and source through the two-value constructor, and only the updater is taken from
            // second.
            3 -> {
                val lambda = SettingsSuspendLambda(
                    state as SupportViewModel,
                    source as HelpArticlesRepository,
                    continuation as Continuation<Any?>
                )
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            4 -> {
                val lambda = SettingsSuspendLambda(source as SupportViewModel, continuation as Continuation<Any?>, 4)
                lambda.state = first as SupportInfoReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            5 -> {
                val lambda = SettingsSuspendLambda(source as SupportViewModel, continuation as Continuation<Any?>, 5)
                lambda.state = first as ChatAvailabilityChanged
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            6 -> {
                val lambda = SettingsSuspendLambda(source as SupportViewModel, continuation as Continuation<Any?>, 6)
                lambda.state = first as SupportUserReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            7 -> {
                val lambda = SettingsSuspendLambda(source as AccountSettingsViewModel, continuation as Continuation<Any?>, 7)
                lambda.state = first as ContactInfoLoaded
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            8 -> {
                val lambda = SettingsSuspendLambda(source as AccountSettingsViewModel, continuation as Continuation<Any?>, 8)
                lambda.state = first as AccountLoaded
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            9 -> {
                val lambda = SettingsSuspendLambda(source as AccountSettingsViewModel, continuation as Continuation<Any?>, 9)
                lambda.state = first as ProfileLoaded
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            // Label 10 takes nothing from first or second. The analytics tracker, view model and
            // loader are copied over from this instance.
            10 -> {
                val lambda = SettingsSuspendLambda(
                    state as AnalyticsTracker,
                    callback as AccountSettingsViewModel,
                    source as AccountSettingsLoader,
                    continuation as Continuation<Any?>
                )
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            11 -> {
                val lambda = SettingsSuspendLambda(
                    source as AnnouncementNotificationsViewModel,
                    continuation as Continuation<Any?>,
                    11
                )
                lambda.state = first as AnnouncementSettingsReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            12 -> {
                val lambda = SettingsSuspendLambda(
                    source as AnnouncementNotificationsViewModel,
                    continuation as Continuation<Any?>,
                    12
                )
                lambda.state = first as AnnouncementPermissionReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            13 -> {
                val lambda = SettingsSuspendLambda(
                    source as AnnouncementNotificationsViewModel,
                    continuation as Continuation<Any?>,
                    13
                )
                lambda.state = first as AnnouncementConfigReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            14 -> {
                val lambda = SettingsSuspendLambda(source as SchoolSelectionViewModel, continuation as Continuation<Any?>, 14)
                lambda.state = first as SchoolsReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            15 -> {
                val lambda = SettingsSuspendLambda(source as SchoolSelectionViewModel, continuation as Continuation<Any?>, 15)
                lambda.state = first as DefaultSchoolReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            16 -> {
                val lambda = SettingsSuspendLambda(source as SchoolSelectionViewModel, continuation as Continuation<Any?>, 16)
                lambda.state = first as SchoolClicked
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            17 -> {
                val lambda = SettingsSuspendLambda(source as GroupSubscriptionsViewModel, continuation as Continuation<Any?>, 17)
                lambda.state = first as GroupsLoaded
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            18 -> {
                val lambda = SettingsSuspendLambda(source as GroupSubscriptionsViewModel, continuation as Continuation<Any?>, 18)
                lambda.state = first as GroupToggled
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            // Label 19 receives two Resource values instead of an event and an updater: the first
            // holds groups and the second holds schools.
            19 -> {
                val lambda = SettingsSuspendLambda(source as GroupSubscriptionsViewModel, continuation as Continuation<Any?>, 19)
                lambda.state = first as Resource<*>
                lambda.callback = second as Resource<*>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            20 -> {
                val lambda = SettingsSuspendLambda(source as LanguageViewModel, continuation as Continuation<Any?>, 20)
                lambda.state = first as LanguagesLoaded
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            21 -> {
                val lambda = SettingsSuspendLambda(source as LanguageViewModel, continuation as Continuation<Any?>, 21)
                lambda.state = first as LanguageClicked
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            // Label 22 pairs a Resource of locales with the current AppLocale, which the body uses
            // to pick the selected language.
            22 -> {
                val lambda = SettingsSuspendLambda(source as LanguageViewModel, continuation as Continuation<Any?>, 22)
                lambda.state = first as Resource<*>
                lambda.callback = second as AppLocale
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            23 -> {
                val lambda = SettingsSuspendLambda(source as MessageNotificationsViewModel, continuation as Continuation<Any?>, 23)
                lambda.state = first as MessagePermissionReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            24 -> {
                val lambda = SettingsSuspendLambda(source as MessageNotificationsViewModel, continuation as Continuation<Any?>, 24)
                lambda.state = first as MessageConfigReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            25 -> {
                val lambda = SettingsSuspendLambda(source as MessageNotificationsViewModel, continuation as Continuation<Any?>, 25)
                lambda.state = first as MessageChannelsReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            26 -> {
                val lambda = SettingsSuspendLambda(source as SchoolFilterViewModel, continuation as Continuation<Any?>, 26)
                lambda.state = first as FilterSchoolsReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            27 -> {
                val lambda = SettingsSuspendLambda(source as SchoolFilterViewModel, continuation as Continuation<Any?>, 27)
                lambda.state = first as FilterDefaultSchoolReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            28 -> {
                val lambda = SettingsSuspendLambda(source as SchoolFilterViewModel, continuation as Continuation<Any?>, 28)
                lambda.state = first as FilterSchoolToggled
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> {
                // Every label not matched above ends here, not only 29. The new instance is
                // created with label 29, so its invokeSuspend reaches the same else branch.
                val lambda = SettingsSuspendLambda(source as ProfileSettingsViewModel, continuation as Continuation<Any?>, 29)
                lambda.state = first as ProfileSettingsReceived
                lambda.callback = second as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    /**
     * Each branch first calls getOrThrow, so a failed Result rethrows its exception before any
     * state is touched; invoke always supplies a success. No branch suspends, and each one returns
     * Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val event = state as ClassInfoLoaded
                val update = callback as (ClassInfoPageState) -> Unit
                // The copy starts from the view model's current uiState value, so fields not named
                // here keep their values. The status goes to IdleStatus, and room, name and
                // description are taken from the event.
                val value = (source as ClassInfoViewModel).uiState.value as ClassInfoPageState
                val name = event.name
                update(
                    value.copy(
                        status = IdleStatus,
                        room = event.room,
                        name = name,
                        description = event.description
                    )
                )
                return Unit
            }
            1 -> {
                result.getOrThrow()
                // isLoadingMembers and isRefreshing are cleared in the same copy that stores
                // members, admins and teachers, so one event ends both loading flags.
                val event = state as ClassMembersLoaded
                (callback as (ClassInfoPageState) -> Unit)(
                    ((source as ClassInfoViewModel).uiState.value as ClassInfoPageState).copy(
                        members = event.members,
                        admins = event.admins,
                        teachers = event.teachers,
                        isLoadingMembers = false,
                        isRefreshing = false
                    )
                )
                return Unit
            }
            2 -> {
                result.getOrThrow()
                val config = state as SchoolConfig
                // Both conditions are needed. For example, isSignedIn true with emailUpdated false
                // and phoneUpdated true tracks the event and sets accountUpdatedStatus to
                // IdleStatus, while isSignedIn false does nothing. This branch writes
                // mutableUiState directly because callback holds a User, not an updater.
                if ((callback as User).isSignedIn && (config.emailUpdated || config.phoneUpdated)) {
                    val viewModel = source as MainViewModel
                    viewModel.analytics.trackEvent("account_updated_message_viewed")
                    viewModel.mutableUiState.update { it.copy(accountUpdatedStatus = IdleStatus) }
                }
                return Unit
            }
            3 -> {
                result.getOrThrow()
                val update = callback as (SupportState) -> Unit
                val viewModel = state as SupportViewModel
                val current = viewModel.currentState
                // Requests pages of 20 articles, with an initial load of 20, and asks for the next
                // page when within 2 items of the end.
                val config = PagingConfig(pageSize = 20, prefetchDistance = 2, initialLoadSize = 20)
                val repository = source as HelpArticlesRepository
                val pager = Pager(config) { repository.articlesPagingSource() }
                // cachedIn ties the paging data to viewModelScope, so collectors share the loaded
                // pages for as long as that scope lives instead of each starting a new load. The
                // cached flow is stored in the articles field of a copy of currentState.
                update(current.copy(articles = n(pager.flow).cachedIn(viewModel.viewModelScope)))
                return Unit
            }
            4 -> {
                result.getOrThrow()
                val event = state as SupportInfoReceived
                val update = callback as (SupportState) -> Unit
                val defaultUrl = "https://support.school-app.example/kb/${event.languageCode}"
                val viewModel = source as SupportViewModel
                // Starts from the current value, so only the staff-only case below changes it.
                var showContact = viewModel.currentState.showContact
                val roles = event.roles
                // Missing roles, or a missing parent or staff entry, count as not enabled. Worked
                // cases: parent only gives the guide URL and keeps showContact; staff only gives
                // the default URL and sets showContact from whether the user is signed in; both or
                // neither give the default URL and keep showContact.
                val isParent = (roles?.parent?.enabled).orFalse()
                val isStaff = (roles?.staff?.enabled).orFalse()
                // parents only get the app guide, everyone else the knowledge base start page
                val helpUrl = if (isParent && !isStaff) {
                    "https://support.school-app.example/kb/guide/${event.languageCode}" +
                        "/navigating-your-schools-app-RTg8EaObAw/Steps/3142868"
                } else {
                    defaultUrl
                }
                if (isStaff && !isParent) {
                    val user = event.user
                    showContact = (user?.isSignedIn).orFalse()
                }
                // Copies from uiState.value rather than from currentState as the other support
                // branches do, and changes only helpUrl and showContact.
                update((viewModel.uiState.value as SupportState).copy(helpUrl = helpUrl, showContact = showContact))
                return Unit
            }
            5 -> {
                result.getOrThrow()
                val event = state as ChatAvailabilityChanged
                (callback as (SupportState) -> Unit)(
                    (source as SupportViewModel).currentState.copy(isChatAvailable = event.isChatAvailable)
                )
                return Unit
            }
            6 -> {
                result.getOrThrow()
                val event = state as SupportUserReceived
                (callback as (SupportState) -> Unit)(
                    (source as SupportViewModel).currentState.copy(user = event.user)
                )
                return Unit
            }
            7 -> {
                result.getOrThrow()
                val event = state as ContactInfoLoaded
                (callback as (AccountSettingsState) -> Unit)(
                    ((source as AccountSettingsViewModel).uiState.value as AccountSettingsState)
                        .copy(contactInfo = event.contactInfo)
                )
                return Unit
            }
            8 -> {
                result.getOrThrow()
                val event = state as AccountLoaded
                val update = callback as (AccountSettingsState) -> Unit
                val value = (source as AccountSettingsViewModel).uiState.value as AccountSettingsState
                // Only the email and canEditEmail of the loaded account reach the state; its other
                // fields are not used here.
                val account = event.account
                val canEditEmail = account.canEditEmail
                update(value.copy(email = account.email, canEditEmail = canEditEmail))
                return Unit
            }
            9 -> {
                result.getOrThrow()
                val event = state as ProfileLoaded
                (callback as (AccountSettingsState) -> Unit)(
                    ((source as AccountSettingsViewModel).uiState.value as AccountSettingsState)
                        .copy(profile = event.profile)
                )
                return Unit
            }
            10 -> {
                result.getOrThrow()
                (state as AnalyticsTracker).trackEvent("account_settings_section_viewed")
                val viewModel = callback as AccountSettingsViewModel
                val scope = viewModel.viewModelScope
                val loader = source as AccountSettingsLoader
                // The load runs in a new coroutine on viewModelScope, so invokeSuspend returns
                // right after tracking the event, and the load is cancelled with that scope.
                scope.launch { loader.load(viewModel) }
                return Unit
            }
            11 -> {
                result.getOrThrow()
                val event = state as AnnouncementSettingsReceived
                val update = callback as (AnnouncementNotificationsState) -> Unit
                val current = (source as AnnouncementNotificationsViewModel).currentState
                val channels = event.preferences.channels
                val category = NotificationCategory.ANNOUNCEMENTS
                // Looks up the ANNOUNCEMENTS category and then its EMAIL and SMS channels. A
                // missing category, channel or flag yields false through orFalse.
                val emailEnabled = channels[category]?.get(NotificationChannel.EMAIL)?.enabled.orFalse()
                val smsEnabled = event.preferences.channels[category]?.get(NotificationChannel.SMS)?.enabled.orFalse()
                update(current.copy(emailEnabled = emailEnabled, smsEnabled = smsEnabled))
                return Unit
            }
            12 -> {
                result.getOrThrow()
                val event = state as AnnouncementPermissionReceived
                val update = callback as (AnnouncementNotificationsState) -> Unit
                val viewModel = source as AnnouncementNotificationsViewModel
                val current = viewModel.currentState
                // The permission result and the stored announcements preference are written
                // together in one copy before the analytics check below.
                val granted = event.permission.isGranted()
                val preferences = viewModel.preferences
                update(
                    current.copy(
                        notificationsAllowed = granted,
                        announcementsEnabled = preferences.announcementsNotificationsEnabled
                    )
                )
                // The check reads both flags back from uiState.value after update and combines
                // them with a non-short-circuit and. The event is tracked only when both
                // notificationsAllowed and announcementsEnabled are true there.
                val uiState = viewModel.uiState
                val allowed = (uiState.value as AnnouncementNotificationsState).notificationsAllowed
                if ((uiState.value as AnnouncementNotificationsState).announcementsEnabled and allowed) {
                    viewModel.notificationAnalytics.tracker
                        .trackEvent("announcements_notification_preferences_section_viewed")
                }
                return Unit
            }
            13 -> {
                result.getOrThrow()
                val event = state as AnnouncementConfigReceived
                val update = callback as (AnnouncementNotificationsState) -> Unit
                val current = (source as AnnouncementNotificationsViewModel).currentState
                val config = event.config
                // Only the availability flags change; the enabled flags set by label 11 are kept.
                update(current.copy(emailAvailable = config.emailAvailable, smsAvailable = config.smsAvailable))
                return Unit
            }
            14 -> {
                result.getOrThrow()
                val event = state as SchoolsReceived
                (callback as (SchoolSelectionState) -> Unit)(
                    (source as SchoolSelectionViewModel).currentState.copy(schools = event.schools)
                )
                return Unit
            }
            15 -> {
                result.getOrThrow()
                val event = state as DefaultSchoolReceived
                val update = callback as (SchoolSelectionState) -> Unit
                val viewModel = source as SchoolSelectionViewModel
                // The lookup needs the schools already stored by label 14. If no school has the
                // event's id, the item is built from orZero() on a null id and an empty name.
                val school = viewModel.currentState.schools.firstOrNull { it.id == event.schoolId }
                val id = school?.id.orZero()
                val name = school?.name ?: ""
                // The mapped item becomes both the one-element selectedSchools list and
                // selectedSchool.
                val item = viewModel.schoolItemMapper.map(name, id)
                update(
                    (viewModel.uiState.value as SchoolSelectionState).copy(
                        selectedSchools = listOf(item),
                        selectedSchool = item
                    )
                )
                return Unit
            }
            16 -> {
                result.getOrThrow()
                val event = state as SchoolClicked
                val update = callback as (SchoolSelectionState) -> Unit
                // Works on a copy of the event's list, so the event itself is unchanged. With
                // selected [A], a click on B gives [B] with B selected, and a click on A leaves
                // [A]. A list that already holds the clicked school is kept as it is, with its
                // first entry as selectedSchool. first() never sees an empty list, because a
                // missing school is always added.
                val selected = event.selected.toMutableList()
                val school = event.school
                // single selection: a new school replaces the current one
                if (!selected.contains(school)) {
                    selected.clear()
                    selected.add(school)
                }
                update(
                    (source as SchoolSelectionViewModel).currentState.copy(
                        selectedSchools = selected,
                        selectedSchool = selected.first()
                    )
                )
                return Unit
            }
            17 -> {
                result.getOrThrow()
                val event = state as GroupsLoaded
                val update = callback as (GroupSubscriptionsState) -> Unit
                val current = (source as GroupSubscriptionsViewModel).currentState
                val subscribed = event.subscribed
                // selected and initialSelected both start as the subscribed list. Label 18 later
                // changes selected and changedSelection, while initialSelected keeps the loaded
                // set.
                update(current.copy(groups = event.groups, selected = subscribed, initialSelected = subscribed))
                return Unit
            }
            18 -> {
                result.getOrThrow()
                val event = state as GroupToggled
                val update = callback as (GroupSubscriptionsState) -> Unit
                val selected = event.selected.toMutableList()
                val group = event.group
                // Checking adds the group to a copy of the event's list and unchecking removes it.
                // The same resulting list goes to both selected and changedSelection.
                if (event.isChecked) {
                    selected.add(group)
                } else {
                    selected.remove(group)
                }
                update(
                    (source as GroupSubscriptionsViewModel).currentState.copy(
                        selected = selected,
                        changedSelection = selected
                    )
                )
                return Unit
            }
            19 -> {
                result.getOrThrow()
                val groupsResource = state as Resource<*>
                val schoolsResource = callback as Resource<*>
                // Both resources must be Resource.Success holding the expected element types; any
                // other Resource subtype makes these casts throw ClassCastException.
                val groups = (groupsResource as Resource.Success<*>).data as Iterable<GroupDto>
                val viewModel = source as GroupSubscriptionsViewModel
                val items = groups.map { dto -> GroupItem(dto.id, dto.name, dto.isSubscribed, dto.schoolId) }
                // Subscribed items are collected from all groups, including any whose schoolId
                // matches no school in the second resource.
                val subscribed = items.filter { it.isSubscribed }
                val grouped = ArrayList<GroupItem>()
                // Walks the schools in their given order. For schools S1 and S2 and groups g1
                // (S1), g2 (S2) and g3 (S1), the list becomes S1 header, g1, g3, S2 header, g2. A
                // school with no groups gets no header, and groups whose schoolId matches no
                // school are left out of the list.
                for (school in (schoolsResource as Resource.Success<*>).data as Iterable<School>) {
                    val schoolGroups = items.filter { it.schoolId == school.id }.takeIf { it.isNotEmpty() }
                    if (schoolGroups != null) {
                        // header row for the school, followed by its groups
                        grouped.add(GroupItem(0L, school.name, false, school.id))
                        for (group in schoolGroups) {
                            grouped.add(group)
                        }
                    }
                }
                // The built lists are not applied directly. They are dispatched as a GroupsLoaded
                // event, the same event type that label 17 writes into state.
                viewModel.onEvent(GroupsLoaded(grouped, subscribed))
                return Unit
            }
            20 -> {
                result.getOrThrow()
                val event = state as LanguagesLoaded
                val update = callback as (LanguageScreenState) -> Unit
                val value = (source as LanguageViewModel).uiState.value as LanguageScreenState
                // A null list becomes empty and a null selection becomes a default LanguageOption,
                // so neither field gets a null here. Label 22 sends exactly such nulls when the
                // locales resource is not successful.
                val languages = event.languages ?: emptyList()
                val defaultLanguage = LanguageOption()
                val selected = event.selected
                update(value.copy(languages = languages, selected = selected ?: defaultLanguage))
                return Unit
            }
            21 -> {
                result.getOrThrow()
                val event = state as LanguageClicked
                val update = callback as (LanguageScreenState) -> Unit
                // Seeded with the current language, which the clicked one replaces unless the two
                // are equal. For current en and clicked fr the state gets fr; for a click on en,
                // en stays selected.
                val selected = mutableListOf(event.current)
                val clicked = event.clicked
                if (!selected.contains(clicked)) {
                    selected.clear()
                    selected.add(clicked)
                }
                update(
                    ((source as LanguageViewModel).uiState.value as LanguageScreenState)
                        .copy(selected = selected.first())
                )
                return Unit
            }
            22 -> {
                result.getOrThrow()
                val resource = state as Resource<*>
                val currentLocale = callback as AppLocale
                // A resource that is not successful is treated like having no data, which leaves
                // both languages and selected null.
                val localesResource = if (resource.isSuccessful()) resource else null
                val viewModel = source as LanguageViewModel
                val languages = if (localesResource != null) {
                    // Each AppLocale becomes a LanguageOption with its name and code. A Success
                    // with null data also yields null languages.
                    val locales = (localesResource as Resource.Success<*>).data as List<AppLocale>?
                    locales?.map { locale -> LanguageOption(locale.name, locale.code) }
                } else {
                    null
                }
                var selected: LanguageOption? = null
                if (languages != null) {
                    // Codes are compared after lowercasing with Locale.ROOT, so en-US and EN-us
                    // still match. No match leaves selected null.
                    selected = languages.firstOrNull {
                        it.code.lowercase(Locale.ROOT) == currentLocale.code.lowercase(Locale.ROOT)
                    }
                }
                // The result goes back through onEvent as LanguagesLoaded, which is the event that
                // label 20 applies to state.
                viewModel.onEvent(LanguagesLoaded(languages, selected))
                return Unit
            }
            23 -> {
                result.getOrThrow()
                val event = state as MessagePermissionReceived
                val update = callback as (MessageNotificationsState) -> Unit
                val viewModel = source as MessageNotificationsViewModel
                val current = viewModel.currentState
                val granted = event.permission.isGranted()
                val preferences = viewModel.preferences
                update(
                    current.copy(
                        notificationsAllowed = granted,
                        messagesEnabled = preferences.messagesNotificationsEnabled()
                    )
                )
                // Tracks the event only when the permission is granted and the messages preference
                // is on. Both values are read again from the event and the preferences, not from
                // the state just written.
                if (event.permission.isGranted() and preferences.messagesNotificationsEnabled()) {
                    viewModel.notificationAnalytics.tracker
                        .trackEvent("messages_notification_preferences_section_viewed")
                }
                return Unit
            }
            24 -> {
                result.getOrThrow()
                val event = state as MessageConfigReceived
                val update = callback as (MessageNotificationsState) -> Unit
                val current = (source as MessageNotificationsViewModel).currentState
                val config = event.config
                // Only the availability flags change here; label 25 sets the enabled flags and the
                // schedule.
                update(current.copy(emailAvailable = config.emailAvailable, smsAvailable = config.smsAvailable))
                return Unit
            }
            25 -> {
                result.getOrThrow()
                val event = state as MessageChannelsReceived
                (callback as (MessageNotificationsState) -> Unit)(
                    (source as MessageNotificationsViewModel).currentState.copy(
                        emailEnabled = event.emailEnabled,
                        smsEnabled = event.smsEnabled,
                        schedule = event.schedule
                    )
                )
                return Unit
            }
            26 -> {
                result.getOrThrow()
                val event = state as FilterSchoolsReceived
                val update = callback as (SchoolFilterState) -> Unit
                val viewModel = source as SchoolFilterViewModel
                val current = viewModel.currentState
                val schools = event.schools
                // schools keeps every received school, while selectedSchools starts with only the
                // schools that have messaging enabled. For three schools of which two are enabled,
                // the two lists hold three and two entries.
                val enabledSchools = schools.filter { it.isMessagingEnabled }
                val items = enabledSchools.map { school ->
                    val id = school.id
                    val name = school.name
                    viewModel.schoolItemMapper.map(name, id)
                }
                update(current.copy(schools = schools, selectedSchools = items))
                return Unit
            }
            27 -> {
                result.getOrThrow()
                val event = state as FilterDefaultSchoolReceived
                val update = callback as (SchoolFilterState) -> Unit
                val viewModel = source as SchoolFilterViewModel
                // Like label 15, this needs the schools stored earlier, here by label 26. With no
                // match, the mapper gets the orZero() id and an empty name.
                val school = viewModel.currentState.schools.firstOrNull { it.id == event.schoolId }
                val value = viewModel.uiState.value as SchoolFilterState
                val id = school?.id.orZero()
                val name = school?.name ?: ""
                update(value.copy(selectedSchool = viewModel.schoolItemMapper.map(name, id)))
                return Unit
            }
            28 -> {
                result.getOrThrow()
                val event = state as FilterSchoolToggled
                val update = callback as (SchoolFilterState) -> Unit
                val school = event.school
                // Builds the item directly rather than through schoolItemMapper. remove drops the
                // first equal SchoolItem, so unchecking removes an entry only when it equals an
                // item already in the list.
                val item = SchoolItem(school.name, school.id)
                val selected = event.selected.toMutableList()
                if (event.isChecked) {
                    selected.add(item)
                } else {
                    selected.remove(item)
                }
                update((source as SchoolFilterViewModel).currentState.copy(selectedSchools = selected))
                return Unit
            }
            else -> {
                result.getOrThrow()
                // Reached for label 29 and for any other unmatched label. Only settings is copied
                // into currentState.
                val event = state as ProfileSettingsReceived
                (callback as (ProfileSettingsState) -> Unit)(
                    (source as ProfileSettingsViewModel).currentState.copy(settings = event.settings)
                )
                return Unit
            }
        }
    }
}
