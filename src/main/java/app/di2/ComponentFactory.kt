/*
 * The view-model component's provider for one binding id (AppComponent2's
 * ComponentFactory(parent, this, id)): get() builds binding `id` from the app component (parent)
 * and the view-model component. Ids are handed out in the order the component asks for them: each
 * view model of getHiltViewModelMap takes the next id, and a view-model-scoped binding it reads the
 * ids right after it (AppComponent2 wraps those with DoubleCheck). So the view models are the 88
 * unscoped ids, in the order of the keys of AppComponent3.featureFlags. A view model is added here
 * as its class comes in; an id without a case fails with AssertionError, like the default branch
 * of Dagger's switch.
 *
 * View models identified so far, by the number and the kinds of their arguments against the
 * switch's cases (keys of one release package fall in one package of the tree: the three qd keys
 * are school2's view models); their keys in featureFlags are their class names:
 * 9 eb.AthleticsViewModel, 15 school2.SchoolViewModel,
 * 16 app.announcements.ClassAnnouncementsViewModel, 24 app.classwork.ui.ClassworkListViewModel,
 * 29 dining.DiningViewModel, 31 app.documents.detail.DocumentDetailViewModel,
 * 34 app.documents.ui.DocumentsViewModel, 37 app.events2.CalendarEventsViewModel,
 * 39 home.FeedViewModel, 44 forms.list.FormsV2ListViewModel, 58 app.auth2.MainViewModel,
 * 60 app.globalmessages.ui.GlobalMessagesViewModel, 63 app.chat.thread.ThreadsViewModel,
 * 67 app.chat.thread.MessagesThreadViewModel, 68 app.chat.thread.ChatThreadViewModel,
 * 69 app.background.session.SchoolHomeViewModel, 76 app.tabs.TabsViewModel,
 * 78 school2.DocumentsViewModel, 81 app.chat.thread.MessagesViewModel,
 * 82 pinnedmessages.PinnedMessagesViewModel, 86 school.ClassFilterViewModel,
 * 87 school2.SchoolsMenuViewModel, 94 app.chat.events.UserMetadataViewModel,
 * 100 app.assignment.listeners.SubmissionHistoryViewModel,
 * 102 app.assignment.listeners.FeedbackViewModel, 107 app.messages.threadinfo.ChannelInfoViewModel,
 * 108 app.oblevel.ChannelInfoViewModel, 112 app.chat.events.ChatUserMetadataViewModel. The
 * view-model-scoped bindings they read are AppComponent2's DoubleCheck fields right after their id
 * (102 reads 103, which reads 104).
 *
 * View models the release build keyed under names this tree does not have (or that no key names) get
 * ids from 200, with their class names added to AppComponent3.featureFlags and AppComponent2's map:
 * 200 feed.LiveFeedViewModel (home), 201 app.forms2.PendingFormsViewModel, 202 news.nav.NewsViewModel,
 * 203 survey.question.adapter.FormDetailViewModel, 204 app.shared.utils.TermsOfUseViewModel,
 * 205 app.classdetail.ChatState (classrooms), 206 coreui.WardSearch, 207 app.messages.threads.PagedThreadsViewModel,
 * 208 app.forms.details.FormDetailsViewModel, 209 settings.ScreenStateHolder, 210 app.account.AccountSettingsViewModel,
 * 211 app.classroom.info.ClassInfoViewModel, 212 app.chat.badges.MediaListener (the main screen's tabs and badges),
 * 213 preview.DocumentPreviewViewModel, 214 home.MenuCallback (the organization feed).
 * 380 app.forms.widgets.FormsViewModel (a forms section's form). 390 app.livefeed.ui.LiveFeedViewModel (the live feed).
 * 395 app.shared.utils.OnboardingLanguageViewModel (the first-run language picker). 396 app.shared.utils.LanguagesViewModel (LanguageSelectionFragment's picker). 432 app.school.GlobalMessagesViewModel (the messages tab's school logo). 400 app.oblevel.ChannelInfoViewModel (108's key, thread settings).
 * Also 230 staff.StaffViewModel (the staff directory) and 231 app.chat.threadinfo.ChatThreadViewModel (class chat thread info);
 * the behavior page's 260 app.behavior.MediaSessionHandler, 261 overview.RewardsViewModel, 262 app.notes.NoteMessagesViewModel
 * and 263 app.activitylog.ActivityLogViewModel.
 * 341 app.attachments.ui.FeedViewModel (the class stream).
 * The settings pages: 250 app.account.TimeZoneViewModel, 251 app.account.ChannelReadState (default organization),
 * 252 app.account.NotificationSettingsViewModel (messages), 253 app.account.GroupsNotificationViewModel,
 * 254 app.account.ChannelTypeConfig (my subscriptions), 255 app.account.ReactionListener (the settings hub).
 * 345 builds app.messages.threadinfo.ChannelInfoViewModel (107's key; AppComponent2's channelInfoViewModelProvider).
 * 346 app.messages.selected.SelectedMessageViewModel (a long-pressed message's sheet in a global-messages thread).
 * 366 app.messages.selected.ReportMessageViewModel (that sheet's report of the message to the platform).
 */
package app.di2

import app.analytics3.AnalyticsTracker
import app.auth.GetAuthUserUseCase
import app.auth2.MainViewModel
import app.badges.BadgesNotifier
import app.repository.AppRepository
import app.rooms.RoomsUserStore
import app.glue.DelegatingHandler
import app.intents.FetchStudentNotesUseCase
import app.locale3.LocaleManager
import app.media.PermissionPreferences
import app.school.cache.SchoolCache
import com.branelor.db.BlackHatDb
import currentschool.GetCurrentSchoolUseCase
import feed.LiveFeedViewModel
import feed.NotificationsUseCase
import homedata.HomeDataLoader
import homeremote.HomeApi
import injection.Providers
import retrofit2.Retrofit
import schoolsusecase.GetSchoolsUseCase
import app.data.RoomDataMapper
import app.prefs.db.SchoolRepository
import app.school.sync.SchoolSyncer
import keyvalue.KeyValueRepository
import kotlinx.coroutines.sync.Mutex
import school2.SchoolsMenuViewModel
import schoolsettings.SetCurrentSchoolUseCase
import schoolsettings.SetSchoolFavouriteUseCase
import app.intents.ApolloBuilder
import app.locale3.LanguageOptions
import app.sections.GetCurrentSectionUseCase
import app.support.AppBridge
import dining.DiningViewModel
import dining.api.DiningMenusApi
import disclaimer.DisclaimerUseCase
import app.chat.repository2.ChatRepository
import app.chat.thread.MessageMapper
import app.chat.thread.ThreadsViewModel
import app.chat.ui.mapper.ChatUiMapper
import app.flags.FeatureFlagManager
import coroutines.GetCurrentWardUseCase
import rooms.classes.ClassRepositoryImpl
import app.attachments.api.AttachmentsApi
import app.attachments.mapper.AttachmentsUIDataMapper
import app.chat.data.mapper.ChatThreadDataMapper
import app.chat.resend.ResendMessageUseCase
import app.chat.thread.AttachmentUIMapper
import app.chat.thread.ChatThreadViewModel
import app.chat.usecase.ChatThreadQueryUseCase
import app.chat.usecase.ChatThreadRequestUseCase
import app.chat.usecase.SendMessageUseCase
import app.chat.usecase.SetChatTranslationUseCase
import app.chat.usecase.SetTranslateBannerDismissedUseCase
import app.dispatch.AppDispatchers
import app.remote.ApiCallHandler
import attachments.usecase.AttachmentUseCase
import app.forms2.PendingFormsViewModel
import forms.GetFormsUseCase
import rooms.FormsApi
import app.chat4.LiveFeedDataSourceFactory
import mapping.ModelMapper
import news.nav.NewsViewModel
import sources.CombinedSource
import app.classwork.loader.ClassworkState
import app.classwork.ui.ClassworkListViewModel
import app.streams.StreamRemoteSource
import chat.LogoutChatUserUseCase
import streams.StreamsRepository
import streamsapi.StreamsMapper
import app.directory.GetDirectoryUseCase
import app.documents.ui.DocumentsViewModel
import app.intents.ContextActions
import app.remote2.FilesApi
import app.search.SearchDirectoryUseCase
import classes.usecases.GetCurrentClassUseCase
import app.documents.detail.DocumentDetailViewModel
import survey.question.adapter.FormDetailViewModel
import home.FeedViewModel
import home.MenuCallback
import app.background.session.SchoolHomeViewModel
import app.sections.SetCurrentSectionUseCase
import app.auth4.AuthService
import app.shared.utils.AcceptTermsOfUseUseCase
import app.shared.utils.AuthUserExistsUseCase
import app.shared.utils.LogoutAndClearDataUseCase
import app.shared.utils.TermsOfUseViewModel
import kotlinx.coroutines.CoroutineScope
import app.classdetail.ChatState
import classes.usecases.UpdateCurrentClassUseCase
import classes.usecases.UpdateCurrentWardUseCase
import coroutines.GetGuardianWardsListUseCase
import coroutines.SetCurrentWardUseCase
import coreui.WardSearch
import app.messages.threads.PagedThreadsViewModel
import threadattachments.ThreadAttachmentsSourceFactory
import app.forms.api.FormsLocalStore
import app.support.Cache
import app.sync3.SharedDelegate
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormElementDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.IconDTO
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory
import formsdata.FormsDataSourceFactory
import forms.list.FormsV2ListViewModel
import locale.GetDefaultLocaleUseCase
import okhttp3.OkHttpClient
import app.forms.details.FormDetailsViewModel
import app.forms.details.EmailVerificationViewModel
import app.announcements.ClassAnnouncementsViewModel
import app.chat4.IdentityStore
import app.continuations.UnreadCountFetcher
import app.remote3.RemoteDataSource
import app.activity.ActivityService
import app.announcement.details.AnnouncementRepository
import app.misc.AppHelper
import scheduling.Chain
import app.streams2.StreamsApi
import domain.FormUseCase
import settings.ScreenStateHolder
import usecase.PreferenceUseCase
import app.account.AccountSettingsViewModel
import android.app.Application
import app.assignment.listeners.FeedbackViewModel
import app.assignment.listeners.SubmissionHistoryViewModel
import app.assignments.remote.AssignmentApi
import app.assignments.remote.SubmissionApi
import app.assignments.submit.SubmitAssignmentUseCase
import app.chat4.AdapterFactory
import assignments.AssignmentsRepository
import remote.AssignmentsRemoteDataSource
import app.classroom.info.ClassInfoViewModel
import app.intents.CompositeHelper

class ComponentFactory(
    @JvmField val parent: AppComponent,
    @JvmField val component: AppComponent2,
    @JvmField val id: Int,
) : dagger.internal.Provider<Any> {

    /**
     * The account's and the app's language (the onboarding offer, the language preference screen), through the first commit's UpdateLocaleAction
     * with what the first commit's AppComponent.initSessionUseCase gathers for it: the signed-in user, the account's
     * repository, the chat user's logout, login and profile, the locale use case, under the auth info lock.
     */
    private fun setPreferredLanguageUseCase() = app.preferences.SetPreferredLanguageUseCase(
        parent.authInfoMutexProvider.get() as Mutex,
        di.LocaleDependencies(
            parent.authUserProvider.get() as GetAuthUserUseCase,
            parent.authRepository(),
            app.util4.TaggedHolder(
                core.LogoutChatUserUseCaseImpl(),
                chat.usecase.LoginChatUserUseCaseImpl(
                    { parent.chatChannelsApiProvider.get() as chat.api.ChatChannelApi },
                    app.guardian.ChatUserStore(parent.contextModule.context),
                ),
                chat.usecase.GetChatUserUseCaseImpl(parent.contextModule.context),
            ),
            app.locale3.LocaleUseCase(parent.localeRepository(), 1),
        ),
    )

    /** Saves a school's favourite mark through the school syncer over the app database (schools menu, sheet, subscriptions). */
    private fun setSchoolFavouriteUseCase() = SetSchoolFavouriteUseCase(
        SchoolSyncer(
            parent.databaseProvider.get() as SchoolRepository,
            RoomDataMapper(),
            parent.organizationDaoProvider.get() as SchoolCache,
            parent.organizationPreferencesProvider.get() as KeyValueRepository,
            parent.organizationMutexProvider.get() as Mutex,
        )
    )

    override fun get(): Any {
        return when (id) {
            // The main screen (key 42). The tracker, the badge notifier, the rooms user and the
            // settings repository are the app's single instances; the use cases are built anew.
            58 -> MainViewModel(
                parent.analyticsProvider.get() as AnalyticsTracker,
                parent.getSchoolsUseCase(),
                parent.fetchSubscriptionsUseCase(),
                parent.authUserProvider.get() as GetAuthUserUseCase,
                parent.appLocaleUseCase(),
                parent.badgesNotifierProvider.get() as BadgesNotifier,
                parent.refreshNotificationCenterUnreadCountUseCase(),
                parent.initAppDataUseCase(),
                parent.roomsUserStoreProvider.get() as RoomsUserStore,
                parent.appRepositoryProvider.get() as AppRepository,
                parent.loginWithFusionUseCase(),
            )
            // The home screen (HomeFragment's HomeViewModel, key feed.LiveFeedViewModel): the home
            // content of the current school from the home API, the notification prompt's counts in
            // the app's preferences, and the notification groups stored in the app database.
            200 -> {
                val currentSchool = FetchStudentNotesUseCase(
                    GetCurrentSchoolUseCase(parent.contextModule.context),
                    GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache),
                )
                val homeApi = Providers.createService(
                    parent.apiRetrofitProvider.get() as Retrofit, "retrofit", HomeApi::class.java, "create(...)"
                )
                LiveFeedViewModel(
                    component.createGateway0(),
                    HomeDataLoader(currentSchool, DelegatingHandler(homeApi)),
                    LocaleManager(),
                    currentSchool,
                    parent.permissionPreferencesProvider.get() as PermissionPreferences,
                    NotificationsUseCase((parent.provider82.get() as BlackHatDb).notificationGroupDao()),
                )
            }
            // The schools menu (key 87): the client's subscriptions (the mobile school app's lets the
            // user subscribe to schools), the cached school list and the current school; a favourite
            // is saved through the school syncer over the app database, the school list and the
            // organizations' settings.
            87 -> SchoolsMenuViewModel(
                parent.getSubscriptionsUseCase(),
                component.createGateway0(),
                parent.permissionPreferencesProvider.get() as PermissionPreferences,
                GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache),
                GetCurrentSchoolUseCase(parent.contextModule.context),
                setSchoolFavouriteUseCase(),
                SetCurrentSchoolUseCase(parent.contextModule.context),
            )
            // The organization sheet (key 78, school2.DocumentsViewModel): the cached school list,
            // the current school, the subscribed (favourite) schools, the default school; a
            // favourite is saved through the school syncer as on the schools menu.
            78 -> school2.DocumentsViewModel(
                component.createGateway0(),
                GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache),
                ApolloBuilder(
                    GetCurrentSchoolUseCase(parent.contextModule.context),
                    GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache),
                ),
                schoolsusecase.GetSchoolSubscriptionsUseCase(parent.organizationDaoProvider.get() as SchoolCache),
                SetCurrentSchoolUseCase(parent.contextModule.context),
                setSchoolFavouriteUseCase(),
                app.sync3.SharedDelegate().apply { delegate = app.account.DefaultSchoolStore(parent.contextModule.context) },
            )
            // The dining screen (key 29): the menus of the current section (createDiningMenusUseCases,
            // over the dining API of id 30), the current school, the section's disclaimer and the
            // locale the menus are asked in.
            29 -> {
                val section = parent.currentSectionLazy.get() as GetCurrentSectionUseCase
                DiningViewModel(
                    component.createGateway0(),
                    component.createDiningMenusUseCases(),
                    AppBridge(0),
                    ApolloBuilder(
                        GetCurrentSchoolUseCase(parent.contextModule.context),
                        GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache),
                    ),
                    section,
                    DisclaimerUseCase(section, component.calendarSvc.get() as DiningMenusApi),
                    LocaleManager(),
                    LanguageOptions(),
                )
            }
            // The dining API (view-model scoped), on the platform's API retrofit.
            30 -> Providers.createService(
                parent.apiRetrofitProvider.get() as Retrofit, "retrofit", DiningMenusApi::class.java, "create(...)"
            )
            // The class chat list (key 63, MessagesListFragment): the class threads stored in the
            // chat database and paged from the thread-list API, the app's classes repository, the
            // Rooms feature flags, the signed-in Rooms user and the guardian's current ward.
            63 -> {
                val db = parent.messagesListDb
                ThreadsViewModel(
                    ChatRepository(
                        db.messagesListDao(), db.messagesThreadDao(),
                        Providers.createService(
                            parent.apiRetrofitProvider.get() as Retrofit, "retrofit", app.chat.api.ChatThreadApi::class.java, "create(...)"
                        ) as app.chat.api.ChatThreadApi,
                        parent.classesRepositoryLazy.get() as ClassRepositoryImpl,
                        app.glue.CacheStore(parent.roomsUserStoreProvider.get() as RoomsUserStore),
                    ),
                    AppBridge(0),
                    ChatUiMapper(MessageMapper()),
                    parent.classesRepositoryLazy.get() as ClassRepositoryImpl,
                    FeatureFlagManager(parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore),
                    parent.roomsUserStoreProvider.get() as RoomsUserStore,
                    component.createGateway0(),
                    parent.licenseLazy.get() as GetCurrentWardUseCase,
                    parent.authUserProvider.get() as GetAuthUserUseCase,
                )
            }
            // A class chat thread (key 68: MessagesThreadFragment, its thread info and report
            // screens): the app's one class chat repository (its pending messages are shared with
            // the message workers), the attachments API on the API retrofit, the classes
            // repository, the Rooms flags and user, as the signed-in user.
            68 -> {
                val chat = parent.chatRepositoryImpl
                val attachments = AttachmentUseCase(
                    Providers.createService(
                        parent.apiRetrofitProvider.get() as Retrofit, "retrofit", AttachmentsApi::class.java, "create(...)"
                    )
                )
                val messageMapper = MessageMapper()
                val threadRequests = ChatThreadRequestUseCase(chat)
                val threadQueries = ChatThreadQueryUseCase(chat)
                ChatThreadViewModel(
                    component.settings,
                    chat,
                    SetChatTranslationUseCase(chat),
                    SetTranslateBannerDismissedUseCase(chat),
                    parent.classesRepositoryLazy.get() as ClassRepositoryImpl,
                    attachments,
                    attachments,
                    attachments,
                    AttachmentUIMapper(messageMapper),
                    ChatUiMapper(messageMapper),
                    ChatThreadDataMapper(messageMapper),
                    FeatureFlagManager(parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore),
                    AppDispatchers(),
                    threadRequests,
                    threadQueries,
                    SendMessageUseCase(chat),
                    threadRequests,
                    ResendMessageUseCase(chat),
                    component.createGateway0(),
                    AttachmentsUIDataMapper(messageMapper),
                    LocaleManager(),
                    parent.roomsUserStoreProvider.get() as RoomsUserStore,
                    threadQueries,
                    ApiCallHandler(parent.notificationsApiProvider.get()!!, parent.notificationSchedulesMapperProvider.get()!!),
                    parent.authUserProvider.get() as GetAuthUserUseCase,
                )
            }
            // The rooms forms lists (key app.forms2.PendingFormsViewModel: RoomsFormsFragment and its
            // pending and completed pages): the guardian's forms from the forms API on the API
            // retrofit.
            201 -> PendingFormsViewModel(
                branelor.mappers.ModelMappers(0),
                GetFormsUseCase(
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", FormsApi::class.java, "create(...)")
                ),
            )
            // The news list (key news.nav.NewsViewModel, NewsFragment): the live feed's content
            // sources as the FCM service builds them (local side, remote over the platform's base
            // URL, content mapper, cache and API), the current school and section, the locale.
            202 -> withNewsSources { sources, mapper, school, section, locale, defaultLocale ->
                NewsViewModel(component.createGateway0(), sources, mapper, school, section, locale, defaultLocale)
            }
            // A class's classwork (key 24, ClassworkListFragment): its stream pages from the streams
            // API, in the class the app's classes repository has selected, with the badges of the
            // app's badge notifier, for the signed-in user or the guardian's current ward.
            24 -> {
                val classes = parent.classesRepositoryLazy.get() as ClassRepositoryImpl
                val streams = StreamRemoteSource(
                    StreamsRepository(LogoutChatUserUseCase(parent.streamsApiProvider.get() as app.streams2.StreamsApi, StreamsMapper(0)))
                )
                ClassworkListViewModel(
                    parent.authUserProvider.get() as GetAuthUserUseCase,
                    parent.licenseLazy.get() as GetCurrentWardUseCase,
                    classes,
                    ClassworkState(branelor.mappers.ModelMappers(0), streams, classes),
                    parent.badgesNotifierProvider.get() as BadgesNotifier,
                )
            }
            // A class's documents (key 34): its folders and the search in them from the files API
            // on the API retrofit, in the class the app's classes repository has selected; a
            // document's link is shared through the app context (ContextActions type 21).
            34 -> {
                val files = Providers.createService(
                    parent.apiRetrofitProvider.get() as Retrofit, "retrofit", FilesApi::class.java, "create(...)"
                )
                DocumentsViewModel(
                    component.settings,
                    GetDirectoryUseCase(files),
                    SearchDirectoryUseCase(files),
                    ModelMapper(),
                    ContextActions(parent.contextModule.context, 21),
                    GetCurrentClassUseCase(parent.classesRepositoryLazy.get() as ClassRepositoryImpl),
                    FetchStudentNotesUseCase(
                        GetCurrentSchoolUseCase(parent.contextModule.context),
                        GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache),
                    ),
                    LocaleManager(),
                    LanguageOptions(),
                    component.createGateway0(),
                )
            }
            // One document's details (key 31): its file info from the files API on the API retrofit,
            // in the class the app's classes repository has selected.
            31 -> DocumentDetailViewModel(
                component.createGateway0(),
                GetCurrentClassUseCase(parent.classesRepositoryLazy.get() as ClassRepositoryImpl),
                files.ChatUserHandler(
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", FilesApi::class.java, "create(...)")
                ),
                ModelMapper(),
                component.settings,
            )
            // A rooms form (key survey.question.adapter.FormDetailViewModel: RoomsFormsDetailsFragment
            // and the form detail page): its elements, seen mark and answers through the forms API
            // on the API retrofit.
            203 -> {
                val forms = GetFormsUseCase(
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", FormsApi::class.java, "create(...)")
                )
                FormDetailViewModel(forms, forms, forms, branelor.mappers.ModelMappers(0), component.createGateway0())
            }
            // The school feed screen (key 39): the app's badge notifier, the signed-in user, their
            // subscriptions and the current school.
            39 -> FeedViewModel(
                parent.badgesNotifierProvider.get() as BadgesNotifier,
                parent.authUserProvider.get() as GetAuthUserUseCase,
                parent.fetchSubscriptionsUseCase(),
                FetchStudentNotesUseCase(
                    GetCurrentSchoolUseCase(parent.contextModule.context),
                    GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache),
                ),
            )
            // The school's home ("more") screen (key 69): the badges, the current school and section
            // kept in the app's settings store over the cached school list, the locale, the
            // signed-in user and their subscriptions.
            69 -> {
                val schools = parent.organizationDaoProvider.get() as SchoolCache
                SchoolHomeViewModel(
                    parent.badgesNotifierProvider.get() as BadgesNotifier,
                    GetCurrentSchoolUseCase(parent.contextModule.context),
                    SetCurrentSectionUseCase(parent.contextModule.context, schools),
                    LocaleManager(),
                    parent.authUserProvider.get() as GetAuthUserUseCase,
                    parent.fetchSubscriptionsUseCase(),
                    schools,
                )
            }
            // The terms of use (key app.shared.utils.TermsOfUseViewModel, TermsOfUseFragment): the
            // signed-in user (one per app), the acceptance through the auth API (id 14), the sign-out
            // that ends the session through MainActivity's MelroZo helper (id 118) and clears the stored
            // auth info, the Rooms start step, the application's scope.
            204 -> {
                val authUser = parent.authUserProvider.get() as GetAuthUserUseCase
                TermsOfUseViewModel(
                    AuthUserExistsUseCase(authUser),
                    AcceptTermsOfUseUseCase(authUser, parent.provider14.get() as AuthService),
                    parent.contextModule.context,
                    LogoutAndClearDataUseCase(authUser, parent.authRepository(), parent.localLazy.get() as app.auth3.MelroZoHelper),
                    parent.initRoomsUseCaseProvider.get() as rooms.InitRoomsUseCase,
                    parent.applicationScopeProvider.get() as CoroutineScope,
                )
            }
            // The classrooms screens (key app.classdetail.ChatState: the classrooms and organization
            // rooms pages): the classes of the app's classes repository, the current class and
            // ward, the guardian's wards (from the Rooms user service on the API retrofit), the
            // badges and the school list of this build's client.
            205 -> {
                val classRepository = parent.classesRepositoryLazy.get() as ClassRepositoryImpl
                val currentClass = GetCurrentClassUseCase(classRepository)
                val currentWard = parent.licenseLazy.get() as GetCurrentWardUseCase
                val wards = GetGuardianWardsListUseCase(
                    parent.authUserProvider.get() as GetAuthUserUseCase,
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit",
                        com.branelor.rooms.info.provider.repository.remote.api.RoomsInfoApi::class.java, "create(...)"),
                )
                ChatState(
                    component.createGateway0(),
                    classes.usecases.ChatRepository(classRepository),
                    UpdateCurrentClassUseCase(classRepository, currentClass),
                    UpdateCurrentWardUseCase(classRepository, currentWard),
                    parent.authUserProvider.get() as GetAuthUserUseCase,
                    currentClass,
                    wards,
                    SetCurrentWardUseCase(wards, currentWard),
                    parent.badgesNotifierProvider.get() as BadgesNotifier,
                    parent.getSchoolsUseCase(),
                )
            }
            // The guardian's ward picker shared by the forms screens (key coreui.WardSearch): the
            // app's current ward.
            206 -> WardSearch(parent.licenseLazy.get() as GetCurrentWardUseCase)
            // A class chat thread's attachments (key app.messages.threads.PagedThreadsViewModel,
            // MessagesThreadAttachmentsFragment): pages of the app's one class chat repository, the
            // Rooms feature flags.
            207 -> PagedThreadsViewModel(
                ThreadAttachmentsSourceFactory(parent.chatRepositoryImpl, MessageMapper()),
                FeatureFlagManager(parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore),
            )
            // The forms v2 list (key 44): the school's forms from the forms host, in the current
            // school and the app's language, searched by the list's text: the first commit's active-forms
            // use case over the forms repository (built as AppComponent2.createFormsRepository builds it, with
            // a view-model-scoped forms cache), paged by MultiFeedPagingSource.
            44 -> {
                val currentSchool = GetCurrentSchoolUseCase(parent.contextModule.context)
                FormsV2ListViewModel(
                    FormsDataSourceFactory(
                        athletics.forms.GetActiveFormsUseCase(
                            ApolloBuilder(currentSchool, GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache)),
                            app.forms.FormRepository(
                                Cache(formsApi(), FormsLocalStore(), SharedDelegate()),
                                SharedDelegate().apply { delegate = formscache.FormsCache() },
                            ),
                            LocaleManager(),
                        ),
                        branelor.mappers.ModelMappers(0),
                    ),
                    currentSchool,
                    parent.getCurrentLocaleUseCase(),
                    GetDefaultLocaleUseCase(),
                    component.createGateway0(),
                )
            }
            // A forms v2 form (key app.forms.details.FormDetailsViewModel, FormV2DetailsFragment): its
            // elements and its submission on the forms host, its branding from the branding host.
            208 -> {
                val forms = formsApi()
                val elements = FormUseCase(forms, 2)
                FormDetailsViewModel(
                    ModelMapper(),
                    ApiCallHandler(forms, ModelMapper()),
                    elements,
                    FormUseCase(forms, 3),
                    component.createBrandingApi(),
                    component.settings,
                ).also { elements.viewModel.complete(it) }
            }
            // The e-signature e-mail step (key app.forms.details.EmailVerificationViewModel,
            // ESignatureEmailValidationFragment): mails the one-time code and checks it on the forms host.
            280 -> {
                val forms = formsApi()
                EmailVerificationViewModel(
                    FormUseCase(forms, FormUseCase.SEND_EMAIL_VERIFICATION),
                    FormUseCase(forms, FormUseCase.VALIDATE_EMAIL_OTP),
                )
            }
            // The notification center's class announcements (key app.announcements.ClassAnnouncementsViewModel):
            // this build's client's announcements on the activity API, seen receipts on the streams API, the
            // badges' unread count, the destination's arguments ("announcement_id").
            16 -> {
                val announcements = announcementsFetcher()
                ClassAnnouncementsViewModel(
                    component.createGateway0(),
                    IdentityStore(announcements),
                    StreamRemoteSource(StreamsRepository(LogoutChatUserUseCase(parent.streamsApiProvider.get() as StreamsApi, StreamsMapper(0)))),
                    LocaleManager(),
                    LanguageOptions(),
                    parent.badgesNotifierProvider.get() as BadgesNotifier,
                    announcements,
                    component.settings,
                    ModelMapper(),
                )
            }
            // An announcement's details (key app.announcement.details.AnnouncementRepository): fetched by its
            // stream id on the activity API, its files and links from its stream item on the streams API, its seen
            // receipt sent on the streams API in the application's scope.
            281 -> AnnouncementRepository(
                AdapterFactory().apply {
                    primary = announcementsFetcher()
                    secondary = StreamRemoteSource(StreamsRepository(LogoutChatUserUseCase(parent.streamsApiProvider.get() as StreamsApi, StreamsMapper(0))))
                },
                AppHelper(),
                LocaleManager(),
                LanguageOptions(),
                GetCurrentClassUseCase(parent.classesRepositoryLazy.get() as ClassRepositoryImpl),
                component.createGateway0(),
                Chain(parent.streamsApiProvider.get() as StreamsApi, parent.applicationScopeProvider.get() as CoroutineScope),
            )
            // The account page's phone number sheet (key optin.NotificationsOptInViewModel) over the contact
            // verification view model: the app's analytics, the user repository's notification preference save and
            // contact call (which sends the code to the number and checks it), and the Rooms user's number.
            300 -> optin.NotificationsOptInViewModel(
                app.account.ChatSheetState(
                    component.createGateway0(),
                    PreferenceUseCase(parent.authRepository(), 0),
                    PreferenceUseCase(parent.authRepository(), 0),
                    app.rooms.GetChannelUseCase(parent.roomsUserStoreProvider.get() as RoomsUserStore),
                )
            )
            // The terms of use in the settings (key settings.ScreenStateHolder, ConsultTermsOfUseFragment):
            // the user repository's terms-of-use read (PreferenceUseCase kind 1).
            209 -> ScreenStateHolder(PreferenceUseCase(parent.authRepository(), 1))
            // The account settings (key app.account.AccountSettingsViewModel): the app's analytics, the
            // Rooms user, the user's accounts (guardianships, PreferenceUseCase kind 0) and the
            // mobile settings (subscriptions).
            210 -> AccountSettingsViewModel(
                parent.analyticsProvider.get() as AnalyticsTracker,
                parent.roomsUserStoreProvider.get() as RoomsUserStore,
                PreferenceUseCase(parent.authRepository(), 0),
                parent.subscriptionsUseCase(),
            )
            // An assignment's submission history (key 100): the submissions API on the API retrofit.
            100 -> SubmissionHistoryViewModel(submitAssignmentUseCase(), mapper.AttachmentMapper, component.settings)
            // Handing in an assignment (key 102): the submissions and assignments APIs on the API
            // retrofit, the app's classes repository and its one class chat repository (the
            // comment is posted as a class chat message), the attachments API, the Rooms user.
            102 -> {
                val chat = parent.chatRepositoryImpl
                FeedbackViewModel(
                    parent.contextModule.context.applicationContext as Application,
                    submitAssignmentUseCase(),
                    parent.classesRepositoryLazy.get() as ClassRepositoryImpl,
                    chat,
                    ChatThreadRequestUseCase(chat),
                    SendMessageUseCase(chat),
                    mapper.AttachmentMapper,
                    AttachmentUseCase(
                        Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", AttachmentsApi::class.java, "create(...)")
                    ),
                    AssignmentsRepository(
                        Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", AssignmentApi::class.java, "create(...)")
                    ),
                    app.glue.CacheStore(parent.roomsUserStoreProvider.get() as RoomsUserStore),
                    parent.authUserProvider.get() as GetAuthUserUseCase,
                )
            }
            // A class's info page (key app.classroom.info.ClassInfoViewModel, the class detail page):
            // the class the app's classes repository has selected, its info and its teachers from
            // the classroom API (createClassesRepository / createClassesDataSource), the locale.
            211 -> ClassInfoViewModel(
                component.createGateway0(),
                GetCurrentClassUseCase(parent.classesRepositoryLazy.get() as ClassRepositoryImpl),
                component.createClassesRepository(),
                component.createClassesDataSource(),
                LocaleManager(),
                LanguageOptions(),
                CompositeHelper(0),
            )
            // The main screen's tabs and badges (key app.chat.badges.MediaListener): the app's analytics for
            // the screen and for global messages, the signed-in user, the subscriptions and the badge notifier.
            212 -> app.chat.badges.MediaListener(
                parent.analyticsProvider.get() as AnalyticsTracker,
                parent.authUserProvider.get() as GetAuthUserUseCase,
                parent.fetchSubscriptionsUseCase(),
                parent.badgesNotifierProvider.get() as BadgesNotifier,
                component.settings,
                parent.analyticsProvider.get() as AnalyticsTracker,
            )
            // A thread's pinned messages (key pinnedmessages.PinnedMessagesViewModel, PinnedMessagesFragment): the
            // channel from the chat client, the flags from the feature-flag cache.
            82 -> pinnedmessages.PinnedMessagesViewModel(
                parent.analyticsProvider.get() as AnalyticsTracker,
                app.chat2.GetStreamUserUseCase(io.getstream.chat.android.client.ChatClient.instance(), 0),
                channel.GetChannelUseCase().apply { primary = io.getstream.chat.android.client.ChatClient.instance() },
                app.chat4.AdapterFactory().apply { primary = parent.chatClientProviderProvider.get() },
                component.settings,
                app.flags.IsManualFlaggedMessagesEnabledUseCase(parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore),
                app.flags.IsUserMetaDataEnabledUseCase(parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore),
            )
            // The new-message contacts picker (key app.messages.contacts.MessageThreadViewModel, QuickContactsFragment):
            // the client's audiences through the chat audience API on the API retrofit, for the picker and the thread it creates.
            320 -> app.repository.DualSourceRepository(
                    app.util4.TaggedHolder(
                        parent.chatChannelsApiProvider.get() as chat.api.ChatChannelApi,
                        Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", chat.api.ChatAudienceApi::class.java, "create(...)"),
                        AppBridge(0),
                    ),
                    app.chat4.SyncRepository(null, null),
                ).let { audiences -> app.messages.contacts.MessageThreadViewModel(
                audiences,
                clientId(),
                app.featureflags.FeatureFlagUseCase(parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore, "global_messaging_user_metadata"),
                // OK creates the thread: the picked users are upserted through the chat user API, the thread made on
                // the chat channels API.
                app.chat.ChatRepositoryFacade(
                    chat.usecase.GetChatUserUseCaseImpl(parent.contextModule.context),
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", chat.api.ChatUserApi::class.java, "create(...)"),
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", chat.api.NotificationScheduleApi::class.java, "create(...)"),
                ).let { chatUsers ->
                    app.chat2.ChatUserSyncUseCase(
                        chatUsers, chatUsers,
                        audiences,
                    )
                },
                // A message from the screen: to its thread on the chat client, or as a broadcast through the chat API.
                app.chat.ChatRepositoryFacade(
                    chat.usecase.GetChatUserUseCaseImpl(parent.contextModule.context),
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", chat.api.ChatUserApi::class.java, "create(...)"),
                ),
                app.messages.contacts.SendChannelMessageUseCase { io.getstream.chat.android.client.ChatClient.instance() },
                app.messages.contacts.SendAsDirectMessagesUseCase(app.remote2.RemoteSource(parent.chatApiProvider.get(), 0)),
                app.messages.contacts.UpdateChannelNameUseCase(parent.chatChannelsApiProvider.get() as chat.api.ChatChannelApi),
                parent.analyticsProvider.get() as AnalyticsTracker,
                component.settings,
                app.featureflags.FeatureFlagUseCase(parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore, "rooms_office_hours"),
                // The picked contacts' existing thread, found by its members on the chat client.
                app.chat2.ChatUserPusher(
                    app.chat.ChatRepositoryFacade(
                        chat.usecase.GetChatUserUseCaseImpl(parent.contextModule.context),
                        Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", chat.api.ChatUserApi::class.java, "create(...)"),
                    ),
                    parent.chatClientProviderProvider.get() as app.chat.filter.ChatClientProvider,
                ),
            ) }
            // A global-messages thread's info (key app.messages.threadinfo.ChannelInfoViewModel, ThreadInfoFragment):
            // the channel, its members and their changes through the chat client (GetStreamUserUseCase's kinds 4-7),
            // the signed-in chat user, the destination's arguments, the flags from the feature-flag cache.
            345 -> {
                val chatClient = io.getstream.chat.android.client.ChatClient.instance()
                val chatUsers = app.chat.ChatRepositoryFacade(
                    chat.usecase.GetChatUserUseCaseImpl(parent.contextModule.context),
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", chat.api.ChatUserApi::class.java, "create(...)"),
                )
                val flags = parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore
                app.messages.threadinfo.ChannelInfoViewModel(
                    app.channel.GetChannelUseCase(chatClient),
                    chatUsers,
                    app.chat2.GetStreamUserUseCase(chatClient, 0),
                    app.chat2.GetStreamUserUseCase(chatClient, 0),
                    app.chat2.GetStreamUserUseCase(chatClient, 7),
                    chatUsers,
                    app.chat2.GetStreamUserUseCase(chatClient, 4),
                    app.chat2.GetStreamUserUseCase(chatClient, 5),
                    app.chat2.GetStreamUserUseCase(chatClient, 6),
                    component.settings,
                    parent.analyticsProvider.get() as AnalyticsTracker,
                    app.chat2.ChatUserPusher(chatUsers, parent.chatClientProviderProvider.get() as app.chat.filter.ChatClientProvider),
                    app.intents.ContextActions(parent.contextModule.context, 1),
                    app.featureflags.FeatureFlagUseCase(flags, "global_messaging_user_metadata"),
                    app.featureflags.FeatureFlagUseCase(flags, "rooms_office_hours"),
                    component.createSchoolRepositoryAdapter(),
                    app.core2.MultiTypeHolder(),
                )
            }
            // The sheet's report of a message (key app.messages.selected.ReportMessageViewModel): the platform's moderation
            // reports on the chat API (id 65) for the signed-in client.
            366 -> app.messages.selected.ReportMessageViewModel(app.remote2.RemoteSource(parent.chatApiProvider.get(), 0), clientId())
            // A long-pressed message's sheet in a global-messages thread (key app.messages.selected.SelectedMessageViewModel,
            // SelectedMessageSheet): its options for the signed-in chat user, the channel from the chat client, the flags
            // from the feature-flag cache.
            346 -> app.messages.selected.SelectedMessageViewModel(
                app.messages.options.GetMessageOptionsUseCase(),
                app.messages.selected.GetSelectedMessageUIMapper(),
                app.errors.SetErrorMessageUseCase(),
                app.flags.IsManualFlaggedMessagesEnabledUseCase(parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore),
                app.strings.SelectedMessageStringProvider(parent.contextModule.context),
                app.chat2.GetStreamUserUseCase(io.getstream.chat.android.client.ChatClient.instance(), 0),
                channel.GetChannelUseCase().apply { primary = io.getstream.chat.android.client.ChatClient.instance() },
            )
            // A document's preview page (key preview.DocumentPreviewViewModel): its destination's arguments.
            213 -> preview.DocumentPreviewViewModel(component.settings)
            // The organization feed (key home.MenuCallback, MainNavigation.kt's feed tab): the news list's sources
            // (202), the current school and section, the locale.
            214 -> withNewsSources(::MenuCallback)
            // The chat user profile's flags and its Message button (key 112, UserMetadataFragment beside 94): the
            // metadata and office-hours flags from the feature-flag cache; Message upserts the users through the chat
            // user API, finds their thread by its members on the chat client or creates it on the chat channels API
            // (id 115), and reads it from the chat client.
            112 -> {
                val chatUserApi = Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", chat.api.ChatUserApi::class.java, "create(...)")
                val schedules = Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", chat.api.NotificationScheduleApi::class.java, "create(...)")
                val flags = parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore
                val chatUsers = app.chat.ChatRepositoryFacade(chat.usecase.GetChatUserUseCaseImpl(parent.contextModule.context), chatUserApi)
                val chatRemote = app.util4.TaggedHolder(
                    parent.chatChannelsApiProvider.get() as chat.api.ChatChannelApi,
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", chat.api.ChatAudienceApi::class.java, "create(...)"),
                    AppBridge(0),
                )
                app.chat.events.ChatUserMetadataViewModel(
                    chatUsers,
                    chatusers.ChatUserHandler(chatUserApi),
                    app.chat2.ChatUserSyncUseCase(chatUsers, chatUsers, app.repository.DualSourceRepository(chatRemote, app.chat4.SyncRepository(null, null))),
                    branelor.mappers.ModelMappers(),
                    component.settings,
                    app.featureflags.FeatureFlagUseCase(flags, "global_messaging_user_metadata"),
                    resource.ChatUserMetadataStringProvider(parent.contextModule.context),
                    chatUsers,
                    app.chat2.ChatUserPusher(chatUsers, parent.chatClientProviderProvider.get() as app.chat.filter.ChatClientProvider),
                    channel.GetChannelUseCase().apply { primary = io.getstream.chat.android.client.ChatClient.instance() },
                    app.featureflags.FeatureFlagUseCase(flags, "rooms_office_hours"),
                    chatusers.ChatUserHandler(schedules),
                )
            }
            // A chat user's profile (key 94, UserMetadataFragment): the signed-in chat user as the
            // chat sign-in stored it, that user's client's audience metadata through the chat user
            // API on the API retrofit, the destination's arguments. The viewed user's away state
            // comes from the notification schedules API.
            94 -> app.chat.events.UserMetadataViewModel(
                app.chat.ChatRepositoryFacade(
                    chat.usecase.GetChatUserUseCaseImpl(parent.contextModule.context),
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", chat.api.ChatUserApi::class.java, "create(...)"),
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", chat.api.NotificationScheduleApi::class.java, "create(...)"),
                    app.featureflags.FeatureFlagUseCase(parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore, "rooms_office_hours"),
                ),
                component.settings,
            )
            // A forms section's form (key app.forms.widgets.FormsViewModel, FormsFragment): the current section's form,
            // read from and answered at the URLs the section and its form carry, on the API retrofit.
            380 -> app.forms.widgets.FormsViewModel(
                app.forms.mapper.ClassesMapper(
                    app.forms.mapper.FormsRemoteSource(
                        Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", app.forms.mapper.FormsSectionApi::class.java, "create(...)")
                    ),
                    app.intents.LiveFeedMapper(0),
                ),
                parent.currentSectionLazy.get() as GetCurrentSectionUseCase,
            )
            // The staff directory (key staff.StaffViewModel, StaffFragment): the current section's staff,
            // listed and searched through the directory API on the API retrofit; the class staff screen
            // (ChatComposeUtils.StaffScreen) loads a class's staff from the app's one class chat repository.
            230 -> {
                val staffSource = app.chat4.StaffDirectoryRepository(
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", directory.DirectoryApi::class.java, "create(...)")
                )
                val section = parent.currentSectionLazy.get() as GetCurrentSectionUseCase
                staff.StaffViewModel(
                    app.support2.PlatformStubs(3),
                    app.chat4.ChatCoordinator(staffSource, section),
                    app.chat4.IdentityStore(staffSource, section),
                    section,
                    parent.chatRepositoryImpl,
                )
            }
            // A class chat thread's info page (key app.chat.threadinfo.ChatThreadViewModel,
            // ThreadInfoFragment): the thread and its attachments from the app's one class chat
            // repository, the Rooms user, and the Rooms flags: the cached ones and the remote ones of
            // the feature-flag API on the API retrofit and the LaunchDarkly client (one per process).
            231 -> {
                val chat = parent.chatRepositoryImpl
                val mapper = MessageMapper()
                app.chat.threadinfo.ChatThreadViewModel(
                    mapper,
                    ChatUiMapper(mapper),
                    ChatThreadQueryUseCase(chat),
                    SetChatTranslationUseCase(chat),
                    ThreadAttachmentsSourceFactory(chat, mapper),
                    parent.roomsUserStoreProvider.get() as RoomsUserStore,
                    roomsFeatureFlags(),
                )
            }
            // The language preference screen (key app.account.MessageListener, LanguagePreferenceFragment): the app's
            // locales (supported, current, set), the analytics, the signed-in user's preferred language.
            232 -> app.account.MessageListener(
                app.locale3.LocaleUseCase(parent.localeRepository(), 1),
                app.locale3.LocaleManager(),
                component.createGateway0(),
                setPreferredLanguageUseCase(),
                app.locale3.LocaleUseCase(parent.localeRepository(), 0),
                app.intents.LiveFeedMapper(9),
            )
            // The athletics screen (key eb.AthleticsViewModel, AthleticsFragment): the current section's
            // games by date and filters through the athletics API on the API retrofit (its paging
            // source factory), the current school, the locale, and the calendar, share and maps helpers
            // on the app's context.
            9 -> {
                val section = parent.currentSectionLazy.get() as GetCurrentSectionUseCase
                val context = parent.contextModule.context
                val athleticsApi = Providers.createService(
                    parent.apiRetrofitProvider.get() as Retrofit, "retrofit", athletics.AthleticsApi::class.java, "create(...)"
                )
                eb.AthleticsViewModel(
                    component.createGateway0(),
                    app.misc.AppHelper(),
                    app.remote.SelectionHolder(app.athletics.usecase.GetAthleticsListUseCase(athleticsApi, section), LocaleManager(), app.misc.AppHelper()),
                    AppBridge(0),
                    ApolloBuilder(
                        GetCurrentSchoolUseCase(context),
                        GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache),
                    ),
                    section,
                    app.remote.ApiCallHandler(section, athleticsApi),
                    LocaleManager(),
                    LanguageOptions(),
                    component.createAthleticsResourceProvider(),
                    app.intents.ContextActions(context, 1),
                    app.intents.ContextActions(context, 1),
                    app.intents.ContextActions(context, 1),
                )
            }
            // The events calendar (key 37, EventsFragment): the current section's events through the events
            // API, the days with events (createCalendarSource, over the calendar API of id 11), the current
            // school and the badges; save, share, maps and texts on the app's context.
            37 -> {
                val section = parent.currentSectionLazy.get() as GetCurrentSectionUseCase
                val context = parent.contextModule.context
                val eventsApi = Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", events.remote.EventsApi::class.java, "create(...)")
                app.events2.CalendarEventsViewModel(
                    component.createGateway0(), io.getstream.chat.android.core.internal.coroutines.DispatcherProvider,
                    app.remote.EventsDataSourceFactory(app.events.usecase.GetEventsUseCase(eventsApi, section), LocaleManager()),
                    AppBridge(0), component.createCalendarSource(),
                    FetchStudentNotesUseCase(GetCurrentSchoolUseCase(context), GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache)),
                    LocaleManager(), LanguageOptions(), section, component.createAddToCalendarUseCase(),
                    ContextActions(context, 1), ContextActions(context, 1), ContextActions(context, 1), ContextActions(context, 1),
                    SetCurrentSectionUseCase(context, parent.organizationDaoProvider.get() as SchoolCache),
                    parent.getSubscriptionsUseCase(), parent.getSchoolsUseCase(),
                    app.badges.BadgeSubscriptionHandler(parent.badgeRepositoryProvider.get() as app.badges.BadgeRepository, kotlinx.coroutines.Dispatchers.IO),
                )
            }
            // The messages tab's bar (key app.school.GlobalMessagesViewModel): the first school's logo and the badges.
            432 -> app.school.GlobalMessagesViewModel(
                app.badges.BadgeSubscriptionHandler(parent.badgeRepositoryProvider.get() as app.badges.BadgeRepository, kotlinx.coroutines.Dispatchers.IO),
                GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache),
            )
            // The live feed (key app.livefeed.ui.LiveFeedViewModel, LiveFeedFragment): the current section's posts
            // through the live feed API on the API retrofit, the feeds' content sources (as 202's), the current school.
            390 -> {
                val local = parent.localDataSourceProvider.get() as data.LocalDataSource
                app.livefeed.ui.LiveFeedViewModel(
                    component.createGateway0(),
                    LiveFeedDataSourceFactory(local, network.RemoteDataSource(parent.baseUrlProvider.get() as String, local, functions.IndexedFunction(19)),
                        parent.provideFeedMapper(), CombinedSource(parent.provideSourceCache(), parent.provideSourceApi())),
                    app.intents.LiveFeedMapper(0),
                    ApolloBuilder(GetCurrentSchoolUseCase(parent.contextModule.context), GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache)),
                    LocaleManager(), LanguageOptions(),
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", app.livefeed.remote.LiveFeedApi::class.java, "create(...)"),
                    parent.currentSectionLazy.get() as GetCurrentSectionUseCase,
                )
            }
            // The calendar API (view-model scoped, AppComponent2.syncRepo), on the platform's API retrofit.
            11 -> Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", app.calendar.remote.CalendarApi::class.java, "create(...)")
            // A thread's settings (key app.oblevel.ChannelInfoViewModel, ObleVelFragment): the channel, its archive, hide
            // and mute through the chat client (GetStreamUserUseCase's kinds 1-3), auto-translate through the chat API.
            400 -> {
                val chatClient = io.getstream.chat.android.client.ChatClient.instance()
                app.oblevel.ChannelInfoViewModel(
                    channel.GetChannelUseCase().apply { primary = chatClient }, thread.Chain(),
                    app.chat2.GetStreamUserUseCase(chatClient, 1), app.chat2.GetStreamUserUseCase(chatClient, 0),
                    app.chat2.GetStreamUserUseCase(chatClient, 2), app.chat2.GetStreamUserUseCase(chatClient, 3),
                    app.chat2.GetStreamUserUseCase(chatClient, 3), component.settings,
                    parent.analyticsProvider.get() as AnalyticsTracker,
                    translate.ChatUserHandler(parent.chatChannelsApiProvider.get() as chat.api.ChatChannelApi),
                    app.chat2.GetStreamUserUseCase(chatClient, 0), app.chat2.GetStreamUserUseCase(chatClient, 0),
                )
            }
            // The first-run language picker (key app.shared.utils.OnboardingLanguageViewModel, TranslationsOnboardingDialogFragment):
            // the app's locale, the signed-in user's language, the account's and the per-app language it saves, the supported locales.
            395 -> app.shared.utils.OnboardingLanguageViewModel(
                LocaleManager(), parent.authUserProvider.get() as GetAuthUserUseCase,
                setPreferredLanguageUseCase(),
                app.locale3.LocaleUseCase(parent.localeRepository(), 1),
            )
            // The language picker (key app.shared.utils.LanguagesViewModel, LanguageSelectionFragment): the analytics the
            // pick is tracked in, the supported locales, the app's locale.
            396 -> app.shared.utils.LanguagesViewModel(
                app.analytics.AnalyticsTracker(parent.analyticsProvider.get() as AnalyticsTracker, 0),
                app.locale3.LocaleUseCase(parent.localeRepository(), 1),
                LocaleManager(),
            )
            // The school's info pages (key app.media.pages.PagesViewModel, PagesFragment): the current
            // section's pages through the pages API on the API retrofit.
            240 -> app.media.pages.PagesViewModel(
                parent.currentSectionLazy.get() as GetCurrentSectionUseCase,
                app.support2.GetPagesUseCase(
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", media.pages.remote.PagesApi::class.java, "create(...)"),
                    parent.organizationDaoProvider.get() as SchoolCache,
                ),
            )
            // The time zone page (key app.account.TimeZoneViewModel, TimeZoneFragment): the signed-in
            // user, the platform's zones and the user's saved zone through the user repository; the
            // user's current zone from the Rooms user.
            250 -> {
                val users = parent.authRepository()
                app.account.withUserTimeZone(
                    app.account.TimeZoneViewModel(parent.authUserProvider.get() as GetAuthUserUseCase, PreferenceUseCase(users, 2), users),
                    parent.roomsUserStoreProvider.get() as RoomsUserStore,
                )
            }
            // The default organization page (key app.account.ChannelReadState, DefaultOrganizationFragment):
            // the client's schools (the first commit's BitSetBody, kind 7) and the default school kept in the
            // app's preferences.
            251 -> {
                val store = app.account.DefaultSchoolStore(parent.contextModule.context)
                app.account.ChannelReadState(
                    app.chat.flow.BitSetBody(parent.longValueProvider.get() as Long, parent.organizationRepository()),
                    app.sync3.SharedDelegate().apply { delegate = store },
                    store,
                    app.account.SchoolMapper(),
                )
            }
            // The messages notifications page (key app.account.NotificationSettingsViewModel,
            // MessagesNotificationsFragment): the user's notification preferences through the user
            // repository (seeded from the Rooms user's while it keeps none), the Rooms user and flags
            // (the flag manager answers the user facts from the signed-in user and the Rooms user).
            252 -> {
                val preferences = PreferenceUseCase(parent.authRepository(), 0)
                val roomsUsers = parent.roomsUserStoreProvider.get() as RoomsUserStore
                val authUser = parent.authUserProvider.get() as GetAuthUserUseCase
                app.account.withKeptPreferences(
                    app.account.NotificationSettingsViewModel(
                        app.analytics.AnalyticsTracker(parent.analyticsProvider.get() as AnalyticsTracker, 0),
                        roomsUsers,
                        app.account.contactFlagManager(
                            app.flags.FlagManager(parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore),
                            authUser,
                            roomsUsers,
                        ),
                        authUser,
                        preferences,
                        preferences,
                    ),
                    roomsUsers,
                    preferences,
                )
            }
            // The settings hub (key app.account.ReactionListener, SettingsFragmentV2): the signed-in user, the Rooms
            // user's name, the app's locales and the client's subscriptions; its logout clears the classes and the
            // cached chat settings (kept in the app's preferences).
            255 -> app.account.ReactionListener(
                app.analytics.AnalyticsTracker(parent.analyticsProvider.get() as AnalyticsTracker, 0),
                parent.classesRepositoryLazy.get() as rooms.classes.ClassRepository,
                app.mappers.SettingsMapper(),
                app.locale.GetSupportedLocalesUseCase(app.locale3.LocaleUseCase(parent.localeRepository(), 1)),
                app.remote2.RemoteSource(settings.ChatSettingsRepository(settings.ChatSettingsLocalSource(
                    settings.ChatSettingsPreferences(stores.PreferencesKeyValueStore(app.repository.AppStorage(parent.contextModule.context).preferences)),
                    settings.ChatSettingsCache(),
                ))),
                parent.roomsUserStoreProvider.get() as RoomsUserStore,
                parent.authUserProvider.get() as GetAuthUserUseCase,
                app.chat.organization.LogoutUserUseCase(parent.authUserProvider.get() as GetAuthUserUseCase),
                parent.appLocaleUseCase(),
                app.subscriptions.GetSubscriptionsUseCase(parent.fetchSubscriptionsUseCase()),
            )
            // The notification groups page (key app.account.GroupsNotificationViewModel,
            // GroupsNotificationFragment): the groups of the client's schools and this device's
            // subscriptions, over the notification groups API on the API retrofit (the first commit's BitSetBody:
            // kind 0 the groups, kind 7 the schools); the device it registers is stored in the database (id 82).
            253 -> {
                val api = Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", app.notifications.api.NotificationGroupsApi::class.java, "create(...)") as app.notifications.api.NotificationGroupsApi
                val clientId = parent.longValueProvider.get() as Long
                val devices = app.notifications.usecase.NotificationDeviceStore(parent.contextModule.context)
                val db = parent.provider82.get() as BlackHatDb
                val subscriptions = app.data.sync.SubscriptionRepository(api, devices, db.notificationGroupDao())
                val groups = app.chat.flow.BitSetBody(clientId, subscriptions)
                app.account.GroupsNotificationViewModel(
                    groups,
                    app.chat.flow.BitSetBody(clientId, parent.organizationRepository()),
                    app.chat.flow.LoadDeviceGroupsUseCase(clientId, subscriptions, groups, app.notifications.usecase.GetNotificationDeviceUseCase(devices)),
                    app.notifications.usecase.CreateNotificationDeviceUseCase(api, devices, db.deviceDao(), app.repository.AppStorage(parent.contextModule.context)),
                    app.intents.LiveFeedMapper(0),
                )
            }
            // The my-subscriptions page (key app.account.ChannelTypeConfig, MySubscriptionsFragment):
            // the client's schools (the first commit's BitSetBody, kind 7), the default school, the
            // subscription (favourite) marks kept by the school syncer.
            254 -> app.account.ChannelTypeConfig(
                app.chat.flow.BitSetBody(parent.longValueProvider.get() as Long, parent.organizationRepository()),
                app.sync3.SharedDelegate().apply { delegate = app.account.DefaultSchoolStore(parent.contextModule.context) },
                app.account.SchoolMapper(),
                setSchoolFavouriteUseCase(),
            )
            // A class's behavior page (key app.behavior.MediaSessionHandler, BehaviorPageNavigation): the
            // app's analytics, the signed-in user and the class the app's classes repository has selected.
            260 -> app.behavior.MediaSessionHandler(
                component.createGateway0(),
                parent.authUserProvider.get() as GetAuthUserUseCase,
                GetCurrentClassUseCase(parent.classesRepositoryLazy.get() as ClassRepositoryImpl),
            )
            // The behavior page's overview (key overview.RewardsViewModel): the current ward's points and
            // latest incentives from the behavior API on the API retrofit, the Rooms flags, the selected class
            // and its rewards.
            261 -> overview.RewardsViewModel(
                app.repository.remote.StudentRosterUseCase(behaviorService(), parent.licenseLazy.get() as GetCurrentWardUseCase),
                roomsFeatureFlags(),
                GetCurrentClassUseCase(parent.classesRepositoryLazy.get() as ClassRepositoryImpl),
                overview.ClassRewardsUseCase(behaviorService()),
            )
            // The behavior page's notes (key app.notes.NoteMessagesViewModel): the current ward's notes of
            // the selected class from the behavior API; a reply goes through the app's class chat repository
            // as the Rooms user.
            262 -> app.notes.NoteMessagesViewModel(
                GetCurrentClassUseCase(parent.classesRepositoryLazy.get() as ClassRepositoryImpl),
                sendnote.SendNoteAsMessageUseCase(parent.chatRepositoryImpl, parent.roomsUserStoreProvider.get() as RoomsUserStore),
                app.notes.StudentNotesHolder(notesdomain.FetchStudentNotesUseCase(behaviorService(), parent.licenseLazy.get() as GetCurrentWardUseCase)),
                parent.authUserProvider.get() as GetAuthUserUseCase,
                parent.licenseLazy.get() as GetCurrentWardUseCase,
            )
            // The behavior page's activity log (key app.activitylog.ActivityLogViewModel): the current ward's
            // incentives from the behavior API, paged, of the selected class when filtered.
            263 -> app.activitylog.ActivityLogViewModel(
                app.activitylog.IncentiveDataSource(ApiCallHandler(behaviorService(), parent.licenseLazy.get() as GetCurrentWardUseCase)),
                GetCurrentClassUseCase(parent.classesRepositoryLazy.get() as ClassRepositoryImpl),
            )
            // The class stream (key app.attachments.ui.FeedViewModel, the class page's Streams section): the
            // current class and ward, the guardian's wards and classes, the streams service on the streams API
            // paged by the source factory, the seen receipts sent on the application's scope, the Rooms flags.
            341 -> {
                val classRepository = parent.classesRepositoryLazy.get() as ClassRepositoryImpl
                val authUser = parent.authUserProvider.get() as GetAuthUserUseCase
                val streamsApi = parent.streamsApiProvider.get() as StreamsApi
                app.attachments.ui.FeedViewModel(
                    component.createGateway0(),
                    roomsFeatureFlags(),
                    authUser,
                    parent.roomsUserStoreProvider.get() as RoomsUserStore,
                    parent.licenseLazy.get() as GetCurrentWardUseCase,
                    GetCurrentClassUseCase(classRepository),
                    app.globalstreams.GlobalStreamsPagingSourceFactory(app.network.StreamsRemoteService(streamsApi)),
                    Chain(streamsApi, parent.applicationScopeProvider.get() as CoroutineScope),
                    LocaleManager(),
                    LanguageOptions(),
                    GetGuardianWardsListUseCase(
                        authUser,
                        Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit",
                            com.branelor.rooms.info.provider.repository.remote.api.RoomsInfoApi::class.java, "create(...)"),
                    ),
                    classes.usecases.ChatRepository(classRepository),
                )
            }
            // The attachments sheet (key attachmentsui.AttachmentsViewModel, AttachmentsBottomSheetDialog): the
            // attachments API on the API retrofit, which the picked files are uploaded to.
            375 -> attachmentsui.AttachmentsViewModel(
                Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", AttachmentsApi::class.java, "create(...)")
            )
            // One class chat message's details (key app.chat.viewmodel.ChatThreadViewModel, MessagesThreadDetailsFragment):
            // the thread from the app's one class chat repository.
            270 -> app.chat.viewmodel.ChatThreadViewModel(parent.chatRepositoryImpl, MessageMapper())
            // A class chat thread's members (key app.chat.thread.MessagesThreadViewModel, MessagesThreadMembersFragment
            // over the thread screen): the thread's participants from the class chat repository.
            67 -> app.chat.thread.MessagesThreadViewModel(parent.chatRepositoryImpl, MessageMapper(), parent.roomsUserStoreProvider.get() as RoomsUserStore)
            // The new-message participant picker (key app.chat.thread.MessagesViewModel, ParticipantClassSelectorFragment's
            // sheet): the user's classes from the classes repository, their staff from the class chat repository, the
            // participant limit from the Rooms flags, the guardian's wards and current ward.
            81 -> app.chat.thread.MessagesViewModel(
                parent.classesRepositoryLazy.get() as ClassRepositoryImpl,
                roomsFeatureFlags(),
                GetGuardianWardsListUseCase(
                    parent.authUserProvider.get() as GetAuthUserUseCase,
                    Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit",
                        com.branelor.rooms.info.provider.repository.remote.api.RoomsInfoApi::class.java, "create(...)"),
                ),
                parent.chatRepositoryImpl,
                parent.licenseLazy.get() as GetCurrentWardUseCase,
                MessageMapper(),
            )
            // A thread's photos, videos and files (key app.globalmessages.ui.GlobalMessagesViewModel; MediaListFragment,
            // MediaFilesListFragment, MediaGalleryFragment): the "channel_id" argument's channel from the chat client, its
            // attachments through the pages' mapper, the two flags from the feature-flag cache.
            60 -> {
                val chatClient = io.getstream.chat.android.client.ChatClient.instance()
                val getChannel = channel.GetChannelUseCase().also { it.primary = chatClient }
                val flags = parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore
                app.globalmessages.ui.GlobalMessagesViewModel(
                    parent.analyticsProvider.get() as AnalyticsTracker,
                    app.chat2.GetStreamUserUseCase(chatClient, 0),
                    getChannel,
                    component.settings,
                    app.globalmessages.ui.MediaAttachmentsDeps(app.messages.MessageAttachmentMapper(), app.chat2.GetStreamUserUseCase(chatClient, app.classwork.loader.MEDIA_ATTACHMENTS)),
                    app.globalmessages.ui.FileAttachmentsDeps(app.messages.MessageAttachmentMapper(), app.chat2.GetStreamUserUseCase(chatClient, app.classwork.loader.FILE_ATTACHMENTS)),
                    app.flags.IsManualFlaggedMessagesEnabledUseCase(flags),
                    app.flags.IsUserMetaDataEnabledUseCase(flags),
                )
            }
            else -> throw AssertionError(id)
        }
    }

    /**
     * The news list's sources (202, 214): the live feed's content sources as the FCM service builds them (local side,
     * remote over the platform's base URL, content mapper, cache and API), with the news articles API.
     */
    private fun newsDataSourceFactory(): LiveFeedDataSourceFactory {
        val local = parent.localDataSourceProvider.get() as data.LocalDataSource
        return LiveFeedDataSourceFactory(
            local,
            network.RemoteDataSource(parent.baseUrlProvider.get() as String, local, functions.IndexedFunction(19)),
            parent.provideFeedMapper(),
            CombinedSource(parent.provideSourceCache(), parent.provideSourceApi()),
            ApolloBuilder(Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", app.news.NewsArticlesApi::class.java, "create(...)") as app.news.NewsArticlesApi, ModelMapper()),
        )
    }

    /** [build] with what the news list's view models (202, 214) read: its sources, the current school and section, the locale. */
    private fun <T> withNewsSources(
        build: (LiveFeedDataSourceFactory, ModelMapper, ApolloBuilder, GetCurrentSectionUseCase, LocaleManager, LanguageOptions) -> T,
    ): T = build(
        newsDataSourceFactory(),
        ModelMapper(),
        ApolloBuilder(
            GetCurrentSchoolUseCase(parent.contextModule.context),
            GetSchoolsUseCase(parent.organizationDaoProvider.get() as SchoolCache),
        ),
        parent.currentSectionLazy.get() as GetCurrentSectionUseCase,
        LocaleManager(),
        LanguageOptions(),
    )

    /** The Rooms flags: the feature-flag cache, refreshed from the remote flag store. */
    private fun roomsFeatureFlags() = app.coroutines.chain.RoomsFeatureFlags(
        parent.featureFlagsLocalSourceProvider.get() as cache2.CacheStore,
        app.flow.RemoteFlagStore(
            app.flow.launchDarklyClient(parent.contextModule.context),
            Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", api.FeatureFlagApi::class.java, "create(...)"),
        ),
    )

    /** The behavior (PBIS) API on the API retrofit. */
    private fun behaviorService(): pbis.behaviors.api.BehaviorService =
        Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", pbis.behaviors.api.BehaviorService::class.java, "create(...)")

    /** The notification center's announcements of this build's client, on the activity API of the API retrofit. */
    private fun announcementsFetcher(): UnreadCountFetcher = UnreadCountFetcher(
        RemoteDataSource().apply {
            primary = Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", ActivityService::class.java, "create(...)")
        },
        clientId(),
    )

    /**
     * The forms host's API as AppComponent2.createFormsRepository builds it: JSON:API replies of the
     * forms, their elements and icons, on the app's client, at the forms host stored in the app's
     * preferences ("forms_url"; an empty one falls back to the default host).
     */
    private fun formsApi(): app.forms.api.FormsApi {
        val preferences = parent.schoolLazy.get() as PermissionPreferences
        val stored = preferences.getString("forms_url", "https://forms.example/")
        val baseUrl = if (stored.isNullOrEmpty()) "https://forms.example/" else stored
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JSONAPIConverterFactory(ObjectMapper(), FormsResponseDTO::class.java, FormElementDTO::class.java, IconDTO::class.java))
            .addConverterFactory(parent.chatLazy.get() as retrofit2.Converter.Factory)
            .client(parent.resourceLazy.get() as OkHttpClient)
            .build()
            .create(app.forms.api.FormsApi::class.java)
    }

    /** Turning in and the history of assignments, over the submissions API on the API retrofit. */
    private fun submitAssignmentUseCase(): SubmitAssignmentUseCase {
        val submissions = AdapterFactory()
        submissions.primary = AssignmentsRemoteDataSource(
            Providers.createService(parent.apiRetrofitProvider.get() as Retrofit, "retrofit", SubmissionApi::class.java, "create(...)")
        )
        return SubmitAssignmentUseCase(submissions)
    }
}
