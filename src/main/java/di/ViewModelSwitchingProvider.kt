/*
 * Builds one object on demand for a fixed integer id, drawing every dependency from two
 * components. get() first divides the id by one hundred to pick a block, then runs a when over the
 * full id. Each branch gathers its inputs from singletonComponent (accessor calls and provider
 * get() calls) or from viewModelComponent (saved state, action handlers, sources and further
 * providers), then builds the result. Most branches end in a constructor call, so every get() on
 * those ids yields a new object, while the API and database branches return whatever ApiFactory or
 * ServiceCreator gives back. The id never changes after construction, so a given provider takes
 * the same branch each time, and ids outside 0 to 114 end in an AssertionError that carries the
 * id.
 */
package di

import actions.ActionHandler
import assignments.AssignmentsViewModel
import attachments.AttachmentConfig
import attendance.AttendanceRepository
import billing.BillingViewModel
import binding.ApiFactory
import board.BoardViewModel
import calendar.CalendarFormatter
import calendar.CalendarRepository
import calls.CallsViewModel
import checks.Checks
import classes.ClassesViewModel
import clipboard.ClipboardHelper
import codec.PayloadEncoder
import common.ArgumentHolder
import common.ConfigValue
import common.ContextModule
import common.IntOption
import contacts.ContactRepository
import core.DualSource
import core.LinkedSource
import core.PairedSource
import core.UserSource
import courses.CoursesViewModel
import dashboard.DashboardViewModel
import diary.DiaryViewModel
import digest.DigestRepository
import directory.DirectoryDetailViewModel
import directory.DirectoryFilterViewModel
import directory.DirectoryPagingViewModel
import directory.DirectorySearchViewModel
import directory.DirectoryViewModel
import editor.EditorViewModel
import enrollment.EnrollmentChecker
import enrollment.EnrollmentViewModel
import events.EventMapper
import exams.ExamListStore
import exams.ExamResultStore
import exams.ExamsViewModel
import exports.ExportViewModel
import app.assignment.listeners.FeedbackViewModel
import filters.FilterChain
import forms.FormViewModel
import grades.GradesViewModel
import groups.GroupDetailViewModel
import groups.GroupsViewModel
import handlers.SyncHandler
import help.HelpViewModel
import helpers.Clock
import feed.HomeViewModel
import homework.HomeworkViewModel
import hooks.HookRegistry
import hosts.HostMapper
import hub.HubApi
import inbox.ArchiveViewModel
import inbox.ComposeViewModel
import inbox.ContactPickerViewModel
import inbox.ConversationViewModel
import inbox.DraftEditorViewModel
import inbox.DraftsViewModel
import inbox.FolderViewModel
import inbox.InboxHomeViewModel
import inbox.InboxViewModel
import inbox.MessageListViewModel
import inbox.RecipientsViewModel
import inbox.ReplyViewModel
import inbox.SentViewModel
import inbox.StarredViewModel
import inbox.ThreadViewModel
import journal.JournalViewModel
import journals.JournalsViewModel
import json.JsonParser
import keys.KeyRepository
import keys.KeysViewModel
import language.LanguageBundle
import launch.LaunchViewModel
import launch.WelcomeViewModel
import lectures.LectureStore
import lectures.LecturesViewModel
import lessons.LessonsViewModel
import library.LibraryViewModel
import lookup.LookupTable
import mappers.EntityMapper
import marks.MarksStore
import marks.MarksSummaryStore
import media.MediaLoader
import media.MediaResolver
import media.MediaUploader
import members.MembersViewModel
import messages.MessagesViewModel
import metrics.MetricsConfig
import network.ServiceCreator
import normalizers.CompositeNormalizer
import normalizers.MarksNormalizer
import normalizers.Normalizer
import normalizers.OptionNormalizer
import normalizers.UserNormalizer
import notes.NotesViewModel
import notices.NoticesViewModel
import outbox.OutboxViewModel
import paging.PageConfig
import planner.PlannerViewModel
import platform.ContextUtils
import player.PlayerViewModel
import portfolio.PortfolioUploadViewModel
import portfolio.PortfolioViewModel
import preferences.PreferencesViewModel
import profile.ProfileRepository
import provision.InstanceProvider
import query.QueryExecutor
import questions.QuestionRepository
import queue.QueueDetailViewModel
import queue.QueueListViewModel
import queue.QueueViewModel
import quiz.QuizResultViewModel
import quiz.QuizState
import quiz.QuizViewModel
import quota.QuotaApi
import reminders.ReminderEditorViewModel
import reminders.RemindersViewModel
import reports.ReportsViewModel
import results.DependencyWrapper
import roster.RosterViewModel
import routing.RouteBuilder
import shared.DataRepository
import sharing.SharingRepository
import signals.SignalBus
import support.Limiter
import support.TextFormatter
import sync.SyncCoordinator
import sync.SyncOptions
import tasks.TaskViewModel
import tests.TestSummaryViewModel
import tests.TestViewModel
import timeline.TimelineDetailViewModel
import timeline.TimelineViewModel
import topics.TopicRepository
import transfer.TransferViewModel
import updates.UpdatesViewModel
import uploads.UploadPickerViewModel
import uploads.UploadPolicy
import uploads.UploadProgressViewModel
import uploads.UploadQueueViewModel
import uploads.UploadViewModel
import urls.UrlBuilder
import validation.ValidationViewModel
import video.VideoViewModel
import views.ViewStateMapper
import votes.VotesViewModel
import web.WebCacheStore
import web.WebConfigStore
import web.WebCookieStore
import web.WebSessionStore
import welcome.WelcomeScreenViewModel
import widgets.WidgetConfigViewModel
import widgets.WidgetViewModel
import work.TaskScheduler
import writer.WriterEditorViewModel
import writer.WriterViewModel
import zones.ZoneViewModel

/**
 * Pairs the two components with the id that selects what get() builds; all three are public vals
 * fixed at construction, so one instance always takes the same branch of get().
 */
class ViewModelSwitchingProvider(
    val singletonComponent: SingletonComponent,
    val viewModelComponent: ViewModelComponent,
    val id: Int
) : InstanceProvider {

    /**
     * Dispatches in two steps: id / 100 picks the block, then a when on the full id picks the
     * branch. For id 107, 107 / 100 is 1, so the first when runs and builds PlannerViewModel; for
     * id 42 the block is 0, the first section is skipped, and the second when builds
     * TimelineViewModel. Kotlin integer division truncates toward zero, so ids -1 to -99 also give
     * block 0, match no case there, and throw from its else branch.
     */
    override fun get(): Any {
        // The local shadows the id property for the rest of the method, so every block test and
        // branch below compares this one value.
        val id = this.id
        // Ids are split into blocks of one hundred: 0-99 and 100-199.
        val group = id / 100
        // Local aliases for the two components that every branch draws from; some branches still
        // reach the singleton side through viewModels.singletonComponent instead of this alias,
        // and both paths are kept as written.
        val singleton = this.singletonComponent
        val viewModels = viewModelComponent
        // Block 0 skips this whole section and goes to the second when; every other block must be
        // exactly 1 to get past the next check.
        if (group != 0) {
            // Example: id 250 gives block 2 and id -150 gives block -1, so both throw here before
            // any dependency is fetched or built.
            if (group != 1) {
                throw AssertionError(id)
            }
            // Handles ids 100 to 114; ids 115 to 199 pass the block check but match no case and
            // reach the else branch, which throws AssertionError with the id.
            val instance: Any = when (id) {
                // Builds WelcomeViewModel from three inputs: an EventMapper over the view-model
                // component's event source, a SyncHandler wrapped around SyncOptions(false), and
                // the saved state read straight from the savedState property.
                100 -> {
                    val eventSource = viewModels.eventSource()
                    val eventMapper = EventMapper(eventSource, 0)
                    val syncOptions = SyncOptions(false)
                    val syncHandler = SyncHandler(syncOptions)
                    val savedState = viewModels.savedState
                    WelcomeViewModel(eventMapper, syncHandler, savedState)
                }
                // Returns a HubApi service object instead of a view model.
                // ServiceCreator.createService receives the builder from serviceBuilderProvider,
                // the HubApi class and two fixed strings, and the result goes through
                // Checks.requireValue before it is returned.
                101 -> {
                    val hubModule = viewModels.hubModule
                    // The builder comes from a fresh get() on serviceBuilderProvider during this
                    // call, so the service is created when this id is requested, not when the
                    // provider object is constructed.
                    val hubApi = ServiceCreator.createService(singleton.serviceBuilderProvider.get(), "retrofit", HubApi::class.java, "create(...)")
                    Checks.requireValue(hubApi)
                    hubApi
                }
                // Builds LaunchViewModel from eleven inputs. The application is derived first and
                // checked, so that check runs before any provider get() in this branch; reorder
                // the steps and the provider calls would run before the check.
                102 -> {
                    // The application comes from the singleton's context module by way of
                    // ContextUtils.toApplication, and the converted value is what gets checked and
                    // passed on.
                    val application = ContextUtils.toApplication(singleton.contextModule.applicationContext)
                    Checks.requireValue(application)
                    val eventSource = viewModels.eventSource()
                    val eventMapper = EventMapper(eventSource, 1)
                    val preferenceStore = singleton.preferenceStoreProvider.get()
                    val downloadQueue = singleton.downloadQueueProvider.get()
                    val mediaLoader = singleton.mediaLoader()
                    val mediaCache = singleton.mediaCache()
                    val syncOptions = SyncOptions(false)
                    val syncHandler = SyncHandler(syncOptions)
                    val queryExecutor = viewModels.queryExecutor()
                    // The ViewStateMapper wraps the view-model component's query executor; the
                    // integer argument is one of several used with this class (0, 1 and 2 appear
                    // in other branches), and it must stay as written for this consumer.
                    val viewStateMapper = ViewStateMapper(queryExecutor, 0)
                    val profileRepository = viewModels.profileRepositoryProvider.get()
                    val timeFormatter = singleton.timeFormatter()
                    val resourceManager = singleton.resourceManager()
                    LaunchViewModel(application, eventMapper, preferenceStore, downloadQueue, mediaLoader, mediaCache, syncHandler, viewStateMapper, profileRepository, timeFormatter, resourceManager)
                }
                // Builds ProfileRepository from the quota API taken from the view-model
                // component's provider and a MetricsConfig built with 1; id 104 in this same block
                // builds a QuotaApi through ServiceCreator.
                103 -> {
                    val quotaApi = viewModels.quotaApiProvider.get()
                    val metricsConfig = MetricsConfig(1)
                    ProfileRepository(quotaApi, metricsConfig)
                }
                // Returns a QuotaApi built the same way as the HubApi at id 101: the
                // serviceBuilderProvider builder, the class and two fixed strings go to
                // ServiceCreator.createService, and Checks.requireValue sees the result before it
                // is returned.
                104 -> {
                    val quotaModule = viewModels.quotaModule
                    val quotaApi = ServiceCreator.createService(singleton.serviceBuilderProvider.get(), "retrofit", QuotaApi::class.java, "create(...)")
                    Checks.requireValue(quotaApi)
                    quotaApi
                }
                // Builds DirectorySearchViewModel. SyncCoordinator is constructed twice from
                // different argument lists, once from resource manager, history store and job
                // runner, once from preference store, a QueryExecutor over the token store and
                // feature flags. The view model takes them in separate positions, so the order in
                // the final call is what tells them apart.
                105 -> {
                    val historyStore = singleton.historyStore()
                    val routeBuilder = RouteBuilder(historyStore, 1)
                    val resourceManager = singleton.resourceManager()
                    val syncHistoryStore = singleton.historyStore()
                    val jobRunner = singleton.jobRunnerProvider.get()
                    val syncCoordinator = SyncCoordinator(resourceManager, syncHistoryStore, jobRunner)
                    // The raw application context is checked before ClipboardHelper-style
                    // consumers get it; here it is passed on unwrapped, unlike id 102, which
                    // converts it to an application first.
                    val context = singleton.contextModule.applicationContext
                    Checks.requireValue(context)
                    val preferenceStore = singleton.preferenceStoreProvider.get()
                    val tokenStore = singleton.tokenStoreProvider.get()
                    val queryExecutor = QueryExecutor(tokenStore)
                    val featureFlags = singleton.featureFlags()
                    val preferenceSync = SyncCoordinator(preferenceStore, queryExecutor, featureFlags)
                    val galleryRepository = singleton.galleryRepositoryProvider.get()
                    val sessionManager = singleton.sessionManagerProvider.get()
                    DirectorySearchViewModel(routeBuilder, syncCoordinator, context, preferenceSync, galleryRepository, sessionManager)
                }
                // Builds TransferViewModel from seven inputs. Two UploadPolicy(0) objects are
                // made: one goes straight to the view model, the other into the PairedSource, so
                // the two never share an instance.
                106 -> {
                    val uploadPolicy = UploadPolicy(0)
                    val payloadEncoder = PayloadEncoder(0)
                    val downloadRepository = singleton.downloadRepository()
                    val mediaResolver = MediaResolver(downloadRepository, 0)
                    val downloadQueue = singleton.downloadQueueProvider.get()
                    val fileStorage = singleton.fileStorageProvider.get()
                    val timeFormatter = singleton.timeFormatter()
                    val mediaUploader = MediaUploader(downloadQueue, fileStorage, timeFormatter)
                    // This download queue is fetched through the view-model component's
                    // singletonComponent, while the one given to MediaUploader above comes from
                    // the local singleton alias; each is a separate provider get() call.
                    val sharedDownloadQueue = viewModels.singletonComponent.downloadQueueProvider.get()
                    val pairedPolicy = UploadPolicy(0)
                    val pairedSource = PairedSource(sharedDownloadQueue, pairedPolicy)
                    val pairedTimeFormatter = singleton.timeFormatter()
                    val identityProvider = singleton.identityProvider()
                    TransferViewModel(uploadPolicy, payloadEncoder, mediaResolver, mediaUploader, pairedSource, pairedTimeFormatter, identityProvider)
                }
                // Builds PlannerViewModel from seventeen inputs. Two Normalizer objects (4 and 10)
                // and four EntityMapper objects (13, 6, 1, 12) come from the same classes with
                // different integers. Each one starts from its own repository call, and only the
                // argument order in the final constructor call tells them apart.
                107 -> {
                    val courseRepository = singleton.courseRepository()
                    val entityMapper = singleton.entityMapper()
                    val normalizer = singleton.normalizer()
                    val userRepository = singleton.userRepositoryProvider.get()
                    val userNormalizer = Normalizer(userRepository, 4)
                    val roleUserRepository = singleton.userRepositoryProvider.get()
                    val roleNormalizer = Normalizer(roleUserRepository, 10)
                    val gradeSource = singleton.gradeRepository()
                    val gradeMapper = EntityMapper(gradeSource, 13)
                    val termSource = singleton.gradeRepository()
                    val termMapper = EntityMapper(termSource, 6)
                    val scoreSource = singleton.gradeRepository()
                    val scoreMapper = EntityMapper(scoreSource, 1)
                    val rankSource = singleton.gradeRepository()
                    val rankMapper = EntityMapper(rankSource, 12)
                    val savedState = viewModels.savedState
                    val analyticsTracker = singleton.analyticsTrackerProvider.get()
                    val listMapper = singleton.entityMapper()
                    val listUserRepository = singleton.userRepositoryProvider.get()
                    // UserNormalizer combines a second entity mapper with a third user repository
                    // fetch; it is a different class from the two Normalizer objects above and
                    // fills its own parameter.
                    val combinedUserNormalizer = UserNormalizer(listMapper, listUserRepository)
                    val context = singleton.contextModule.applicationContext
                    Checks.requireValue(context)
                    // The checked application context is wrapped in ContextModule with 29; other
                    // branches wrap the same context with 2, 9 and 22, so each consumer gets its
                    // own ContextModule object.
                    val localContext = ContextModule(context, 29)
                    val questionRepository = singleton.questionRepository()
                    val identityProvider = singleton.identityProvider()
                    // Besides the shared questionRepository(), a second QuestionRepository is
                    // built over the identity provider with 1; the same pair appears in ids 8, 88,
                    // 89 and 112.
                    val identityQuestions = QuestionRepository(identityProvider, 1)
                    val lookupTable = singleton.lookupTable()
                    val urlBuilder = singleton.urlBuilder()
                    PlannerViewModel(courseRepository, entityMapper, normalizer, userNormalizer, roleNormalizer, gradeMapper, termMapper, scoreMapper, rankMapper, savedState, analyticsTracker, combinedUserNormalizer, localContext, questionRepository, identityQuestions, lookupTable, urlBuilder)
                }
                // Builds ReportsViewModel from twelve inputs. Five Normalizer objects come from
                // five separate user repository fetches with integers 0, 5, 7, 8 and 11. The
                // entity mapper is wrapped in DependencyWrapper, and a LookupTable is layered over
                // a QueryExecutor over the template store.
                108 -> {
                    val courseRepository = singleton.courseRepository()
                    val entityMapper = singleton.entityMapper()
                    val mapperWrapper = DependencyWrapper(entityMapper)
                    val idUsers = singleton.userRepositoryProvider.get()
                    val idNormalizer = Normalizer(idUsers, 0)
                    val nameUsers = singleton.userRepositoryProvider.get()
                    val nameNormalizer = Normalizer(nameUsers, 5)
                    val roleUsers = singleton.userRepositoryProvider.get()
                    val roleNormalizer = Normalizer(roleUsers, 7)
                    val groupUsers = singleton.userRepositoryProvider.get()
                    val groupNormalizer = Normalizer(groupUsers, 8)
                    val classUsers = singleton.userRepositoryProvider.get()
                    val classNormalizer = Normalizer(classUsers, 11)
                    val savedState = viewModels.savedState
                    val analyticsTracker = singleton.analyticsTrackerProvider.get()
                    val templateStore = singleton.templateStoreProvider.get()
                    // The template store is wrapped twice, first in QueryExecutor and then in
                    // LookupTable; only the outer LookupTable reaches the view model.
                    val templateQuery = QueryExecutor(templateStore)
                    val templateLookup = LookupTable(templateQuery)
                    val detailMapper = singleton.entityMapper()
                    val normalizer = singleton.normalizer()
                    ReportsViewModel(courseRepository, mapperWrapper, idNormalizer, nameNormalizer, roleNormalizer, groupNormalizer, classNormalizer, savedState, analyticsTracker, templateLookup, detailMapper, normalizer)
                }
                // Builds DraftsViewModel from two RouteBuilder objects, each over its own
                // historyStore() call, plus the dispatcher provider. The editor route uses the
                // same integer as id 110.
                109 -> {
                    val draftHistory = singleton.historyStore()
                    val draftRoute = RouteBuilder(draftHistory, 4)
                    val editorHistory = singleton.historyStore()
                    val editorRoute = RouteBuilder(editorHistory, 2)
                    val dispatcherProvider = singleton.dispatcherProvider()
                    DraftsViewModel(draftRoute, editorRoute, dispatcherProvider)
                }
                // Builds DraftEditorViewModel from one RouteBuilder with the same integer as the
                // editor route in id 109, plus the dispatcher provider; the two branches still
                // build separate RouteBuilder objects.
                110 -> {
                    val editorHistory = singleton.historyStore()
                    val editorRoute = RouteBuilder(editorHistory, 2)
                    val dispatcherProvider = singleton.dispatcherProvider()
                    DraftEditorViewModel(editorRoute, dispatcherProvider)
                }
                // Builds DirectoryViewModel entirely from four singleton accessors: calendar
                // provider, resource manager, navigator and calendar repository.
                111 -> {
                    val calendarProvider = singleton.calendarProvider()
                    val resourceManager = singleton.resourceManager()
                    val navigator = singleton.navigator()
                    val calendarRepository = singleton.calendarRepository()
                    DirectoryViewModel(calendarProvider, resourceManager, navigator, calendarRepository)
                }
                // Builds TestViewModel from twelve inputs. The filter path is layered: a
                // FilterChain over the template repository and Limiter(3), wrapped in a
                // LookupTable, then wrapped again in a second LookupTable, both with a zero byte.
                // Only the outer table is passed on.
                112 -> {
                    val entityMapper = singleton.entityMapper()
                    val templateRepository = singleton.templateRepositoryProvider.get()
                    val limiter = Limiter(3)
                    val filterChain = FilterChain(templateRepository, limiter)
                    val filterLookup = LookupTable(filterChain, 0.toByte())
                    val nestedLookup = LookupTable(filterLookup, 0.toByte())
                    val compositeMapper = singleton.entityMapper()
                    val gradeSource = singleton.gradeRepository()
                    val gradeMapper = EntityMapper(gradeSource, 13)
                    val optionsProvider = singleton.optionsProvider()
                    // CompositeNormalizer takes its own entity mapper, an EntityMapper over grades
                    // with 13, and the options provider; id 88 builds the same combination.
                    val compositeNormalizer = CompositeNormalizer(compositeMapper, gradeMapper, optionsProvider)
                    // Clock is built here with 0, while ids 40, 43 and 83 use the no-argument
                    // constructor; keep whichever form each branch uses.
                    val clock = Clock(0)
                    val savedState = viewModels.savedState
                    val questionRepository = singleton.questionRepository()
                    val context = singleton.contextModule.applicationContext
                    Checks.requireValue(context)
                    // ClipboardHelper receives the application context only after it has passed
                    // Checks.requireValue.
                    val clipboardHelper = ClipboardHelper(context)
                    val testGradeSource = singleton.gradeRepository()
                    val testGradeMapper = EntityMapper(testGradeSource, 13)
                    val userMapper = singleton.entityMapper()
                    val userRepository = singleton.userRepositoryProvider.get()
                    val userNormalizer = UserNormalizer(userMapper, userRepository)
                    val courseRepository = singleton.courseRepository()
                    val identityProvider = singleton.identityProvider()
                    val identityQuestions = QuestionRepository(identityProvider, 1)
                    val lookupTable = singleton.lookupTable()
                    TestViewModel(entityMapper, nestedLookup, compositeNormalizer, clock, savedState, questionRepository, clipboardHelper, testGradeMapper, userNormalizer, courseRepository, identityQuestions, lookupTable)
                }
                // Builds ThreadViewModel from inbox actions, two RouteBuilder objects (7 and 8)
                // and a DataRepository over time formatter and token store. Id 85 builds the same
                // two routes for FolderViewModel.
                113 -> {
                    val inboxActions = viewModels.inboxActions()
                    val threadHistory = singleton.historyStore()
                    val threadRoute = RouteBuilder(threadHistory, 7)
                    val replyHistory = singleton.historyStore()
                    val replyRoute = RouteBuilder(replyHistory, 8)
                    val timeFormatter = singleton.timeFormatter()
                    val tokenStore = singleton.tokenStoreProvider.get()
                    val dataRepository = DataRepository(timeFormatter, tokenStore)
                    ThreadViewModel(inboxActions, threadRoute, replyRoute, dataRepository)
                }
                // Builds MembersViewModel from the saved state alone; the value read into defaults
                // is not passed to the constructor.
                114 -> {
                    val defaults = MembersViewModel.defaults
                    val savedState = viewModels.savedState
                    MembersViewModel(savedState)
                }
                else -> throw AssertionError(id)
            }
            // Returns the block-1 result without reaching the second when, so ids 100 to 114 never
            // run any of the block-0 code below.
            return instance
        }
        // Block 0 has a case for every id from 0 to 99. Only ids -1 to -99, which also divide to
        // 0, fall to the else branch and throw.
        val instance: Any = when (id) {
            // Builds InboxHomeViewModel from four singleton inputs: the analytics tracker from its
            // provider, the time formatter, the shared route builder and the router.
            0 -> {
                val analyticsTracker = singleton.analyticsTrackerProvider.get()
                val timeFormatter = singleton.timeFormatter()
                val routeBuilder = singleton.routeBuilder()
                val router = singleton.router()
                InboxHomeViewModel(analyticsTracker, timeFormatter, routeBuilder, router)
            }
            // Builds KeysViewModel from two view-model component providers. Ids 2 and 3 in this
            // same switch construct the same two types, KeyRepository and WebSessionStore.
            1 -> {
                val keyRepository = viewModels.keyRepositoryProvider.get()
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                KeysViewModel(keyRepository, webSessionStore)
            }
            // Builds KeyRepository over the order repository from the view-model component; id 41
            // instead takes its order repository from the singleton side.
            2 -> {
                val orderRepository = viewModels.orderRepository()
                KeyRepository(orderRepository)
            }
            // Builds WebSessionStore over the singleton preference store. Many branches (1, 14,
            // 17, 18, 21, 28, 31 and more) read a WebSessionStore through
            // viewModels.webSessionStoreProvider instead of building one.
            3 -> {
                val preferenceStore = singleton.preferenceStoreProvider.get()
                WebSessionStore(preferenceStore)
            }
            // Builds PortfolioViewModel from ten inputs. Three HookRegistry objects are made, two
            // with no arguments and one around SyncOptions(false), and a fourth comes from
            // singleton.hookRegistry(). Only the argument order tells the four registries apart.
            4 -> {
                val flowRepository = singleton.flowRepository()
                val settingsRepository = singleton.settingsRepositoryProvider.get()
                val dualSource = DualSource(flowRepository, settingsRepository)
                val hookRegistry = HookRegistry()
                val syncOptions = SyncOptions(false)
                val syncHooks = HookRegistry(syncOptions)
                val extraHooks = HookRegistry()
                val context = singleton.contextModule.applicationContext
                Checks.requireValue(context)
                // TaskScheduler comes from a static getInstance call on the checked application
                // context, and the scheduler itself also goes through Checks.requireValue before
                // use; id 28 and id 98 then wrap it in DependencyWrapper, while this branch passes
                // it bare.
                val taskScheduler = TaskScheduler.getInstance(context)
                Checks.requireValue(taskScheduler)
                val sharedHooks = singleton.hookRegistry()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                // ActionHandler wraps an analytics tracker with an integer; ids 28 and 98 use the
                // same 15, and the other values in this file (4, 7, 8, 13, 17, 21) each recur only
                // in their own branches.
                val portfolioActions = ActionHandler(analyticsTracker, 15)
                val preferenceStore = singleton.preferenceStoreProvider.get()
                PortfolioViewModel(dualSource, hookRegistry, syncHooks, extraHooks, taskScheduler, sharedHooks, calendarProvider, calendarFormatter, portfolioActions, preferenceStore)
            }
            // Builds InboxViewModel. The routes and services are built in one order but passed in
            // another, with inbox actions first and the routes last, so match the constructor's
            // parameter order and not the line order when you edit.
            5 -> {
                val inboxHistory = singleton.historyStore()
                // Each RouteBuilder gets its own historyStore() call; the inbox route uses 5 and
                // the thread route 7, the same pair as ids 6 and 64.
                val inboxRoute = RouteBuilder(inboxHistory, 5)
                val resourceManager = singleton.resourceManager()
                val timeFormatter = singleton.timeFormatter()
                val identityProvider = singleton.identityProvider()
                val threadHistory = singleton.historyStore()
                val threadRoute = RouteBuilder(threadHistory, 7)
                val inboxActions = viewModels.inboxActions()
                InboxViewModel(inboxActions, timeFormatter, identityProvider, resourceManager, inboxRoute, threadRoute)
            }
            // Builds SentViewModel with the same six kinds of input, in the same argument order,
            // as InboxViewModel at id 5 and StarredViewModel at id 64; only the class differs.
            6 -> {
                val inboxHistory = singleton.historyStore()
                val inboxRoute = RouteBuilder(inboxHistory, 5)
                val resourceManager = singleton.resourceManager()
                val timeFormatter = singleton.timeFormatter()
                val threadHistory = singleton.historyStore()
                val threadRoute = RouteBuilder(threadHistory, 7)
                val identityProvider = singleton.identityProvider()
                val inboxActions = viewModels.inboxActions()
                SentViewModel(inboxActions, timeFormatter, identityProvider, resourceManager, inboxRoute, threadRoute)
            }
            // Builds HomeworkViewModel from entity mapper, analytics tracker, URL builder and
            // saved state; id 50 passes the same four inputs to TaskViewModel.
            7 -> {
                val entityMapper = singleton.entityMapper()
                val urlBuilder = singleton.urlBuilder()
                val analyticsTracker = singleton.analyticsTrackerProvider.get()
                // Saved state here comes from the static
                // ViewModelComponent.savedStateOf(viewModels); block 1 and id 94 read the
                // savedState property directly, and each branch keeps its own form.
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                HomeworkViewModel(entityMapper, analyticsTracker, urlBuilder, savedState)
            }
            // Builds YearbookViewModel from sixteen inputs, almost all singleton accessors. The
            // one locally built grade mapper uses 11, the same as id 91, unlike the 13 used by ids
            // 88, 107 and 112.
            8 -> {
                val entityMapper = singleton.entityMapper()
                val userRepository = singleton.userRepositoryProvider.get()
                val userNormalizer = Normalizer(userRepository, 4)
                val linkedSource = singleton.linkedSource()
                val summaryMapper = singleton.summaryMapper()
                val analyticsTracker = singleton.analyticsTrackerProvider.get()
                val localeContext = singleton.localeContext()
                val answerRepository = singleton.answerRepository()
                val questionRepository = singleton.questionRepository()
                val identityProvider = singleton.identityProvider()
                val identityQuestions = QuestionRepository(identityProvider, 1)
                val lookupTable = singleton.lookupTable()
                val detailMapper = singleton.detailMapper()
                val textNormalizer = singleton.textNormalizer()
                val courseRepository = singleton.courseRepository()
                val urlBuilder = singleton.urlBuilder()
                val listMapper = singleton.listMapper()
                val gradeSource = singleton.gradeRepository()
                val gradeMapper = EntityMapper(gradeSource, 11)
                YearbookViewModel(entityMapper, userNormalizer, linkedSource, summaryMapper, analyticsTracker, localeContext, answerRepository, questionRepository, identityQuestions, lookupTable, detailMapper, textNormalizer, courseRepository, urlBuilder, listMapper, gradeMapper)
            }
            // Builds EditorViewModel from thirteen inputs, mixing view-model component pieces
            // (actions, order mapper, archive, filter chain) with singleton services and fresh
            // HookRegistry, TextFormatter(26) and CalendarFormatter objects.
            9 -> {
                val editorActions = viewModels.editorActions()
                val hookRegistry = HookRegistry()
                val orderMapper = viewModels.orderMapper()
                val textFormatter = TextFormatter(26)
                val stringResolver = singleton.stringResolver()
                val hostRegistry = singleton.hostRegistryProvider.get()
                val orderArchive = viewModels.orderArchive()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                val filterChain = viewModels.filterChain()
                val contextModule = singleton.contextModule
                // The application context is read twice from the same contextModule local and
                // checked each time, then wrapped in ContextModule with 2 and 9; id 37 repeats
                // this pattern.
                val context = contextModule.applicationContext
                Checks.requireValue(context)
                val editorContext = ContextModule(context, 2)
                val displayContext = singleton.displayContext()
                val attachmentContext = contextModule.applicationContext
                Checks.requireValue(attachmentContext)
                val attachmentModule = ContextModule(attachmentContext, 9)
                EditorViewModel(editorActions, hookRegistry, orderMapper, textFormatter, stringResolver, hostRegistry, orderArchive, calendarProvider, calendarFormatter, filterChain, editorContext, displayContext, attachmentModule)
            }
            // Returns an inbox API from ApiFactory, fed the module from the static
            // ViewModelComponent.inboxModule and a builder from apiServiceBuilderProvider. Unlike
            // ids 101 and 104, these factory branches use apiServiceBuilderProvider and no
            // Checks.requireValue call.
            10 -> ApiFactory.createInboxApi(ViewModelComponent.inboxModule(viewModels), singleton.apiServiceBuilderProvider.get())
            // Same pattern as id 10 for the contacts API, with the contacts module and a fresh
            // get() on apiServiceBuilderProvider.
            11 -> ApiFactory.createContactsApi(ViewModelComponent.contactsModule(viewModels), singleton.apiServiceBuilderProvider.get())
            // RemindersViewModel takes no dependencies, so this branch builds it directly.
            12 -> RemindersViewModel()
            // Builds ReminderEditorViewModel from two ViewStateMapper objects over separate
            // queryExecutor() calls (1 and 2) and the main router; id 68 builds the same two
            // mappers plus a third with 0.
            13 -> {
                val queryExecutor = viewModels.queryExecutor()
                val listStateMapper = ViewStateMapper(queryExecutor, 1)
                val detailQueryExecutor = viewModels.queryExecutor()
                val detailStateMapper = ViewStateMapper(detailQueryExecutor, 2)
                val mainRouter = singleton.mainRouter()
                ReminderEditorViewModel(listStateMapper, detailStateMapper, mainRouter)
            }
            // Builds JournalsViewModel from the key actions, the resource manager and the web
            // session store provider shared with ids 1 and 17.
            14 -> {
                val keyActions = viewModels.keyActions()
                val resourceManager = singleton.resourceManager()
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                JournalsViewModel(keyActions, resourceManager, webSessionStore)
            }
            // Builds QueueListViewModel. Its ActionHandler uses 17, as do the queue branches at
            // ids 78 and 87, and the tracker is reached through viewModels.singletonComponent.
            15 -> {
                val mainRouter = singleton.mainRouter()
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val queueActions = ActionHandler(analyticsTracker, 17)
                val hostResolver = singleton.hostResolver()
                val accountRepository = singleton.accountRepository()
                val stringResolver = singleton.stringResolver()
                QueueListViewModel(mainRouter, queueActions, hostResolver, accountRepository, stringResolver)
            }
            // Builds AssignmentsViewModel. The linked source here comes from the view-model
            // component, while id 8 takes linkedSource() from the singleton side, and a new
            // SignalBus is made for this view model alone.
            16 -> {
                val assignmentActions = viewModels.assignmentActions()
                val linkedSource = viewModels.linkedSource()
                val jsonParser = singleton.jsonParser()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                val featureRegistry = singleton.featureRegistryProvider.get()
                val audioPlayer = singleton.audioPlayer()
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                val signalBus = SignalBus()
                AssignmentsViewModel(assignmentActions, linkedSource, jsonParser, calendarProvider, calendarFormatter, featureRegistry, audioPlayer, savedState, signalBus)
            }
            // Builds WriterViewModel from the web session store, resource manager and identity
            // provider.
            17 -> {
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                val resourceManager = singleton.resourceManager()
                val identityProvider = singleton.identityProvider()
                WriterViewModel(webSessionStore, resourceManager, identityProvider)
            }
            // Builds FormViewModel from seven inputs; ArgumentHolder is built with 11 and appears
            // in no other branch.
            18 -> {
                val formActions = viewModels.formActions()
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                val webRepository = viewModels.webRepository()
                val formSource = viewModels.formSource()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                val argumentHolder = ArgumentHolder(11)
                FormViewModel(formActions, webSessionStore, webRepository, formSource, calendarProvider, calendarFormatter, argumentHolder)
            }
            // Builds CoursesViewModel. Its WebCookieStore comes from a view-model component
            // provider, and id 20 in this switch constructs that same type.
            19 -> {
                val webCookieStore = viewModels.webCookieStoreProvider.get()
                val resourceManager = singleton.resourceManager()
                val settingsObserver = singleton.settingsObserverProvider.get()
                val featureRegistry = singleton.featureRegistryProvider.get()
                CoursesViewModel(webCookieStore, resourceManager, settingsObserver, featureRegistry)
            }
            // Builds WebCookieStore over the singleton preference store, in the same way as
            // WebSessionStore at id 3.
            20 -> {
                val preferenceStore = singleton.preferenceStoreProvider.get()
                WebCookieStore(preferenceStore)
            }
            // Builds WriterEditorViewModel from ten inputs, including all four web stores (cookie,
            // cache, config and session), each from its own view-model component provider.
            21 -> {
                val writerActions = viewModels.writerActions()
                val webCookieStore = viewModels.webCookieStoreProvider.get()
                val webCacheStore = viewModels.webCacheStoreProvider.get()
                val webConfigStore = viewModels.webConfigStoreProvider.get()
                val resourceManager = singleton.resourceManager()
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                val settingsObserver = singleton.settingsObserverProvider.get()
                val settingsSync = singleton.settingsSyncProvider.get()
                val featureRegistry = singleton.featureRegistryProvider.get()
                val accountRepository = singleton.accountRepository()
                WriterEditorViewModel(writerActions, webCookieStore, webCacheStore, webConfigStore, resourceManager, webSessionStore, settingsObserver, settingsSync, featureRegistry, accountRepository)
            }
            // Builds WebCacheStore from the preference store and a WebSessionStore taken through
            // the view-model provider, so building this store also triggers that provider's get().
            22 -> {
                val preferenceStore = singleton.preferenceStoreProvider.get()
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                WebCacheStore(preferenceStore, webSessionStore)
            }
            // Builds WebConfigStore from the singleton preference store and settings repository.
            23 -> {
                val preferenceStore = singleton.preferenceStoreProvider.get()
                val settingsRepository = singleton.settingsRepositoryProvider.get()
                WebConfigStore(preferenceStore, settingsRepository)
            }
            // Builds ZoneViewModel. The contact repository comes from a view-model provider, and
            // id 25 constructs ContactRepository.
            24 -> {
                val resourceManager = singleton.resourceManager()
                val settingsRepository = singleton.settingsRepositoryProvider.get()
                val preferenceStore = singleton.preferenceStoreProvider.get()
                val contactRepository = viewModels.contactRepositoryProvider.get()
                val featureRegistry = singleton.featureRegistryProvider.get()
                ZoneViewModel(resourceManager, settingsRepository, preferenceStore, contactRepository, featureRegistry)
            }
            // Builds ContactRepository. Its clock comes from the static
            // ViewModelComponent.createClock(), not from a Clock constructor as in ids 40, 43 and
            // 83.
            25 -> {
                val clock = ViewModelComponent.createClock()
                val jsonSerializer = singleton.jsonSerializer()
                val preferenceStore = singleton.preferenceStoreProvider.get()
                ContactRepository(clock, jsonSerializer, preferenceStore)
            }
            // Builds ArchiveViewModel from one RouteBuilder with 1, the same integer id 105 uses
            // for its route.
            26 -> {
                val historyStore = singleton.historyStore()
                val routeBuilder = RouteBuilder(historyStore, 1)
                ArchiveViewModel(routeBuilder)
            }
            // Builds ContactPickerViewModel. userFlowRepository() is called twice: the first
            // result goes straight to the view model, the second is paired with the schedule
            // source in a DualSource.
            27 -> {
                val accountRepository = singleton.accountRepository()
                val userFlowRepository = singleton.userFlowRepository()
                val contactFlowRepository = singleton.userFlowRepository()
                val scheduleSource = singleton.scheduleSource()
                val contactSource = DualSource(contactFlowRepository, scheduleSource)
                val textFormatter = TextFormatter(26)
                ContactPickerViewModel(accountRepository, userFlowRepository, contactSource, textFormatter)
            }
            // Builds PortfolioUploadViewModel. It follows most of id 4, with a DualSource, a
            // HookRegistry around SyncOptions(false) and ActionHandler 15, but the task scheduler
            // is wrapped in DependencyWrapper before it is passed.
            28 -> {
                val flowRepository = singleton.flowRepository()
                val settingsRepository = singleton.settingsRepositoryProvider.get()
                val dualSource = DualSource(flowRepository, settingsRepository)
                val syncOptions = SyncOptions(false)
                val syncHooks = HookRegistry(syncOptions)
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val portfolioActions = ActionHandler(analyticsTracker, 15)
                val context = singleton.contextModule.applicationContext
                Checks.requireValue(context)
                val taskScheduler = TaskScheduler.getInstance(context)
                Checks.requireValue(taskScheduler)
                val schedulerWrapper = DependencyWrapper(taskScheduler)
                PortfolioUploadViewModel(dualSource, syncHooks, calendarProvider, calendarFormatter, webSessionStore, portfolioActions, schedulerWrapper)
            }
            // Builds BoardViewModel from board actions, board source and badge provider from the
            // view-model component, plus singleton string resolver, host registry and calendar
            // provider.
            29 -> {
                val boardActions = viewModels.boardActions()
                val boardSource = viewModels.boardSource()
                val textFormatter = TextFormatter(26)
                val stringResolver = singleton.stringResolver()
                val hostRegistry = singleton.hostRegistryProvider.get()
                val badgeProvider = viewModels.badgeProvider()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                BoardViewModel(boardActions, boardSource, textFormatter, stringResolver, hostRegistry, badgeProvider, calendarProvider, calendarFormatter)
            }
            // Returns the roster API from ApiFactory, with the roster module and the api service
            // builder, like ids 10 and 11.
            30 -> ApiFactory.createRosterApi(ViewModelComponent.rosterModule(viewModels), singleton.apiServiceBuilderProvider.get())
            // Builds UpdatesViewModel. ActionHandler uses 7, shared with ids 32 and 34, and the
            // lookup table comes from the view-model component rather than
            // singleton.lookupTable().
            31 -> {
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val updateActions = ActionHandler(analyticsTracker, 7)
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                val lookupTable = viewModels.lookupTable()
                val signalBus = SignalBus()
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                UpdatesViewModel(updateActions, webSessionStore, lookupTable, signalBus, savedState)
            }
            // Builds ExportViewModel from an ActionHandler with 7, a fresh SignalBus, the web
            // session store, the feed store provider, the display context and saved state.
            32 -> {
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val exportActions = ActionHandler(analyticsTracker, 7)
                val signalBus = SignalBus()
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                val feedStore = viewModels.feedStoreProvider.get()
                val displayContext = singleton.displayContext()
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                ExportViewModel(exportActions, signalBus, webSessionStore, feedStore, displayContext, savedState)
            }
            // Returns a database from ApiFactory.createDatabase. The application is derived and
            // checked first, as in id 102.
            33 -> {
                val application = ContextUtils.toApplication(singleton.contextModule.applicationContext)
                Checks.requireValue(application)
                ApiFactory.createDatabase(application)
            }
            // Builds RosterViewModel from ten inputs. The dispatcher provider and user source come
            // from the view-model component, not from the singleton accessors used elsewhere.
            34 -> {
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                val dispatcherProvider = viewModels.dispatcherProvider()
                val userSource = viewModels.userSource()
                val signalBus = SignalBus()
                val displayContext = singleton.displayContext()
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                val stringResolver = singleton.stringResolver()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val rosterActions = ActionHandler(analyticsTracker, 7)
                RosterViewModel(savedState, dispatcherProvider, userSource, signalBus, displayContext, webSessionStore, stringResolver, calendarProvider, calendarFormatter, rosterActions)
            }
            // Builds GroupsViewModel from an entry loader and an entry cache, both from the
            // view-model component.
            35 -> {
                val entryLoader = viewModels.entryLoader()
                val entryCache = viewModels.entryCache()
                GroupsViewModel(entryLoader, entryCache)
            }
            // HelpViewModel takes no dependencies.
            36 -> HelpViewModel()
            // Builds LibraryViewModel from eighteen inputs. The context handling matches id 9,
            // with two checked reads wrapped with 2 and 9, and the library context itself comes
            // from the view-model component.
            37 -> {
                val libraryActions = viewModels.libraryActions()
                val hookRegistry = HookRegistry()
                val libraryMapper = viewModels.libraryMapper()
                val textFormatter = TextFormatter(26)
                val orderArchive = viewModels.orderArchive()
                val stringResolver = singleton.stringResolver()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                val hostRegistry = singleton.hostRegistryProvider.get()
                val cacheSource = viewModels.cacheSource()
                val contextModule = singleton.contextModule
                val context = contextModule.applicationContext
                Checks.requireValue(context)
                val editorContext = ContextModule(context, 2)
                val displayContext = singleton.displayContext()
                val libraryContext = viewModels.libraryContext()
                val attachmentContext = contextModule.applicationContext
                Checks.requireValue(attachmentContext)
                val attachmentModule = ContextModule(attachmentContext, 9)
                val scheduleRepository = singleton.scheduleRepository()
                val mainRouter = singleton.mainRouter()
                val accountRepository = singleton.accountRepository()
                val featureRegistry = singleton.featureRegistryProvider.get()
                LibraryViewModel(libraryActions, hookRegistry, libraryMapper, textFormatter, orderArchive, stringResolver, calendarProvider, calendarFormatter, hostRegistry, cacheSource, editorContext, displayContext, libraryContext, attachmentModule, scheduleRepository, mainRouter, accountRepository, featureRegistry)
            }
            // Returns the library API from ApiFactory, with the library module and the api service
            // builder.
            38 -> ApiFactory.createLibraryApi(ViewModelComponent.libraryModule(viewModels), singleton.apiServiceBuilderProvider.get())
            // Builds QuizResultViewModel from four singleton inputs: feature registry, resource
            // manager, main router and string resolver.
            39 -> {
                val featureRegistry = singleton.featureRegistryProvider.get()
                val resourceManager = singleton.resourceManager()
                val mainRouter = singleton.mainRouter()
                val stringResolver = singleton.stringResolver()
                QuizResultViewModel(featureRegistry, resourceManager, mainRouter, stringResolver)
            }
            // Builds WidgetConfigViewModel. Three LanguageBundle objects each wrap their own
            // cacheSource() call with 2, 0 and 3, and these are passed in title, label, hint
            // order. Id 83 uses the identical recipe for WidgetViewModel.
            40 -> {
                val titleCache = singleton.cacheSource()
                val titleBundle = LanguageBundle(titleCache, 2)
                val labelCache = singleton.cacheSource()
                val labelBundle = LanguageBundle(labelCache, 0)
                val hintCache = singleton.cacheSource()
                val hintBundle = LanguageBundle(hintCache, 3)
                val clock = Clock()
                val widgetActions = viewModels.widgetActions()
                WidgetConfigViewModel(titleBundle, labelBundle, hintBundle, clock, widgetActions)
            }
            // Builds GroupDetailViewModel. The order repository comes from the singleton side
            // here, unlike id 2, and the group entries, group cache and chat client come from the
            // view-model component.
            41 -> {
                val signalBus = SignalBus()
                val orderRepository = singleton.orderRepository()
                val groupEntries = viewModels.groupEntries()
                val groupCache = viewModels.groupCache()
                val chatClient = viewModels.chatClient()
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                GroupDetailViewModel(signalBus, orderRepository, groupEntries, groupCache, chatClient, savedState)
            }
            // Builds TimelineViewModel from widget actions, the settings repository and the
            // attendance repository provider; id 84 passes the same three to
            // TimelineDetailViewModel, and id 43 constructs AttendanceRepository.
            42 -> {
                val widgetActions = viewModels.widgetActions()
                val settingsRepository = singleton.settingsRepositoryProvider.get()
                val attendanceRepository = viewModels.attendanceRepositoryProvider.get()
                TimelineViewModel(widgetActions, settingsRepository, attendanceRepository)
            }
            // Builds AttendanceRepository from a no-argument Clock and the singleton language
            // bundle.
            43 -> {
                val clock = Clock()
                val languageBundle = singleton.languageBundle()
                AttendanceRepository(clock, languageBundle)
            }
            // Builds LessonsViewModel from the view-model component's lesson source and actions,
            // plus the singleton string resolver and calendar provider and a fresh
            // CalendarFormatter.
            44 -> {
                val lessonSource = viewModels.lessonSource()
                val stringResolver = singleton.stringResolver()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                val lessonActions = viewModels.lessonActions()
                LessonsViewModel(lessonSource, stringResolver, calendarProvider, calendarFormatter, lessonActions)
            }
            // Builds VotesViewModel. The topic repository comes from a view-model provider, and id
            // 46 constructs TopicRepository.
            45 -> {
                val topicRepository = viewModels.topicRepositoryProvider.get()
                val hostRegistry = singleton.hostRegistryProvider.get()
                VotesViewModel(topicRepository, hostRegistry)
            }
            // Builds TopicRepository from ConfigValue(28) and a poll repository taken through a
            // view-model provider.
            46 -> {
                val topicConfig = ConfigValue(28)
                val pollRepository = viewModels.pollRepositoryProvider.get()
                TopicRepository(topicConfig, pollRepository)
            }
            // Returns the topics API from ApiFactory, with the topics module and the api service
            // builder.
            47 -> ApiFactory.createTopicsApi(ViewModelComponent.topicsModule(viewModels), singleton.apiServiceBuilderProvider.get())
            // Builds OutboxViewModel from the feature registry and the account repository.
            48 -> {
                val featureRegistry = singleton.featureRegistryProvider.get()
                val accountRepository = singleton.accountRepository()
                OutboxViewModel(featureRegistry, accountRepository)
            }
            // Builds ComposeViewModel. It makes its own UrlBuilder from the base URL, the session
            // store and IntOption(19), instead of using singleton.urlBuilder() as ids 7, 8 and 50
            // do.
            49 -> {
                val accountSession = singleton.accountSession()
                val accountRepository = singleton.accountRepository()
                val accountQuery = singleton.accountQuery()
                val baseUrl = singleton.baseUrlProvider.get()
                val sessionStore = singleton.sessionStoreProvider.get()
                val urlOption = IntOption(19)
                val urlBuilder = UrlBuilder(baseUrl, sessionStore, urlOption)
                val composeConfig = ConfigValue(23)
                ComposeViewModel(accountSession, accountRepository, accountQuery, urlBuilder, composeConfig)
            }
            // Builds TaskViewModel from the same four inputs, in the same order, as
            // HomeworkViewModel at id 7.
            50 -> {
                val entityMapper = singleton.entityMapper()
                val urlBuilder = singleton.urlBuilder()
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                val analyticsTracker = singleton.analyticsTrackerProvider.get()
                TaskViewModel(entityMapper, analyticsTracker, urlBuilder, savedState)
            }
            // Builds VideoViewModel from twelve inputs. calendarProvider() is called twice and the
            // results fill two separate parameter positions, so keep both calls.
            51 -> {
                val transferQueue = singleton.transferQueueProvider.get()
                val stringResolver = singleton.stringResolver()
                val hostRegistry = singleton.hostRegistryProvider.get()
                val surveyLoader = viewModels.surveyLoader()
                val accountSession = singleton.accountSession()
                val calendarProvider = singleton.calendarProvider()
                val deviceRegistry = singleton.deviceRegistryProvider.get()
                val scheduleRepository = singleton.scheduleRepository()
                val accountRepository = singleton.accountRepository()
                val videoCalendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                val videoActions = viewModels.videoActions()
                VideoViewModel(transferQueue, stringResolver, hostRegistry, surveyLoader, accountSession, calendarProvider, deviceRegistry, scheduleRepository, accountRepository, videoCalendarProvider, calendarFormatter, videoActions)
            }
            // Returns the video API from ApiFactory, with the video module and the api service
            // builder.
            52 -> ApiFactory.createVideoApi(ViewModelComponent.videoModule(viewModels), singleton.apiServiceBuilderProvider.get())
            // ValidationViewModel takes no dependencies.
            53 -> ValidationViewModel()
            // Builds DirectoryFilterViewModel from the singleton router alone.
            54 -> {
                val router = singleton.router()
                DirectoryFilterViewModel(router)
            }
            // Builds ConversationViewModel. Besides the shared calendarRepository(), a second
            // CalendarRepository is built over the error resolver with 1, and the two fill
            // different parameters.
            55 -> {
                val calendarRepository = singleton.calendarRepository()
                val calendarProvider = singleton.calendarProvider()
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val conversationActions = ActionHandler(analyticsTracker, 21)
                val navigator = singleton.navigator()
                val errorResolver = singleton.errorResolver()
                val errorCalendar = CalendarRepository(errorResolver, 1)
                val conversationConfig = ConfigValue(23)
                ConversationViewModel(calendarRepository, calendarProvider, conversationActions, navigator, errorCalendar, conversationConfig)
            }
            // Builds DirectoryDetailViewModel with ActionHandler 21 and ConfigValue(23), the same
            // values as id 55, plus a fresh HookRegistry.
            56 -> {
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val directoryActions = ActionHandler(analyticsTracker, 21)
                val directoryConfig = ConfigValue(23)
                val hookRegistry = HookRegistry()
                val calendarRepository = singleton.calendarRepository()
                val calendarProvider = singleton.calendarProvider()
                val navigator = singleton.navigator()
                DirectoryDetailViewModel(directoryActions, directoryConfig, hookRegistry, calendarRepository, calendarProvider, navigator)
            }
            // Builds ClassesViewModel from class actions and class source from the view-model
            // component, plus TextFormatter(26) and singleton services.
            57 -> {
                val classActions = viewModels.classActions()
                val classSource = viewModels.classSource()
                val textFormatter = TextFormatter(26)
                val stringResolver = singleton.stringResolver()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                val hostRegistry = singleton.hostRegistryProvider.get()
                ClassesViewModel(classActions, classSource, textFormatter, stringResolver, calendarProvider, calendarFormatter, hostRegistry)
            }
            // Builds GradesViewModel from eleven inputs, all from the singleton side; nothing
            // comes from the view-model component.
            58 -> {
                val analyticsTracker = singleton.analyticsTrackerProvider.get()
                val accountRepository = singleton.accountRepository()
                val mainRouter = singleton.mainRouter()
                val resourceManager = singleton.resourceManager()
                val calendarProvider = singleton.calendarProvider()
                val featureRegistry = singleton.featureRegistryProvider.get()
                val pairedSource = singleton.pairedSource()
                val ioDispatcherProvider = singleton.ioDispatcherProvider()
                val timeFormatter = singleton.timeFormatter()
                val transferQueue = singleton.transferQueueProvider.get()
                val securityPolicy = singleton.securityPolicy()
                GradesViewModel(analyticsTracker, accountRepository, mainRouter, resourceManager, calendarProvider, featureRegistry, pairedSource, ioDispatcherProvider, timeFormatter, transferQueue, securityPolicy)
            }
            // Builds JournalViewModel from ten inputs. The analytics tracker provider is queried
            // twice and the results go to the first and eighth parameters; the history tracker is
            // wrapped in DependencyWrapper.
            59 -> {
                val analyticsTracker = singleton.analyticsTrackerProvider.get()
                val resourceManager = singleton.resourceManager()
                val mainRouter = singleton.mainRouter()
                val featureRegistry = singleton.featureRegistryProvider.get()
                val listSource = singleton.listSource()
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                val historyTracker = singleton.historyTrackerProvider.get()
                val trackerWrapper = DependencyWrapper(historyTracker)
                val journalTracker = singleton.analyticsTrackerProvider.get()
                val webCacheStore = viewModels.webCacheStoreProvider.get()
                val settingsSync = singleton.settingsSyncProvider.get()
                JournalViewModel(analyticsTracker, resourceManager, mainRouter, featureRegistry, listSource, savedState, trackerWrapper, journalTracker, webCacheStore, settingsSync)
            }
            // Builds ExamsViewModel from eight inputs. The two exam stores come from view-model
            // providers, and ids 61 and 62 in this switch construct those store types.
            60 -> {
                val analyticsTracker = singleton.analyticsTrackerProvider.get()
                val normalizer = singleton.normalizer()
                val courseRepository = singleton.courseRepository()
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                val examListStore = viewModels.examListStoreProvider.get()
                val examResultStore = viewModels.examResultStoreProvider.get()
                val answerRepository = singleton.answerRepository()
                val questionRepository = singleton.questionRepository()
                ExamsViewModel(analyticsTracker, normalizer, courseRepository, savedState, examListStore, examResultStore, answerRepository, questionRepository)
            }
            // Builds ExamListStore from a fresh PageConfig and the singleton exam normalizer.
            61 -> {
                val pageConfig = PageConfig()
                val examNormalizer = singleton.examNormalizer()
                ExamListStore(pageConfig, examNormalizer)
            }
            // Builds ExamResultStore from its own fresh PageConfig and the singleton result
            // normalizer.
            62 -> {
                val pageConfig = PageConfig()
                val resultNormalizer = singleton.resultNormalizer()
                ExamResultStore(pageConfig, resultNormalizer)
            }
            // Builds UploadPickerViewModel from nine inputs. TextFormatter here uses 17 instead of
            // the 26 used by the other branches, and ActionHandler uses 13, as id 68 does.
            63 -> {
                val downloadRepository = viewModels.downloadRepository()
                val textFormatter = TextFormatter(17)
                val payloadEncoder = PayloadEncoder()
                val preferenceStore = singleton.preferenceStoreProvider.get()
                val identityProvider = singleton.identityProvider()
                val timeFormatter = singleton.timeFormatter()
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val uploadActions = ActionHandler(analyticsTracker, 13)
                val settingsRepository = singleton.settingsRepositoryProvider.get()
                val resourceManager = singleton.resourceManager()
                UploadPickerViewModel(downloadRepository, textFormatter, payloadEncoder, preferenceStore, identityProvider, timeFormatter, uploadActions, settingsRepository, resourceManager)
            }
            // Builds StarredViewModel from the same inputs, in the same order, as ids 5 and 6,
            // with routes 5 and 7 each over its own historyStore() call.
            64 -> {
                val resourceManager = singleton.resourceManager()
                val timeFormatter = singleton.timeFormatter()
                val inboxHistory = singleton.historyStore()
                val inboxRoute = RouteBuilder(inboxHistory, 5)
                val threadHistory = singleton.historyStore()
                val threadRoute = RouteBuilder(threadHistory, 7)
                val identityProvider = singleton.identityProvider()
                val inboxActions = viewModels.inboxActions()
                StarredViewModel(inboxActions, timeFormatter, identityProvider, resourceManager, inboxRoute, threadRoute)
            }
            // Builds NotesViewModel from a PairedSource over a download queue and UploadPolicy(0),
            // built the same way as the paired source in id 106, plus the identity provider.
            65 -> {
                val downloadQueue = viewModels.singletonComponent.downloadQueueProvider.get()
                val uploadPolicy = UploadPolicy(0)
                val pairedSource = PairedSource(downloadQueue, uploadPolicy)
                val identityProvider = singleton.identityProvider()
                NotesViewModel(pairedSource, identityProvider)
            }
            // Builds PlayerViewModel from the download queue and a no-argument UploadPolicy.
            66 -> {
                val downloadQueue = singleton.downloadQueueProvider.get()
                val uploadPolicy = UploadPolicy()
                PlayerViewModel(downloadQueue, uploadPolicy)
            }
            // Builds UploadProgressViewModel from the download queue, a no-argument UploadPolicy
            // and the time formatter.
            67 -> {
                val downloadQueue = singleton.downloadQueueProvider.get()
                val uploadPolicy = UploadPolicy()
                val timeFormatter = singleton.timeFormatter()
                UploadProgressViewModel(downloadQueue, uploadPolicy, timeFormatter)
            }
            // Builds UploadViewModel from twenty-five inputs. downloadQueueProvider.get() is
            // called three times: one result goes straight to the view model, one into
            // MediaUploader and one into the locally built MediaLoader.
            68 -> {
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                val downloadQueue = singleton.downloadQueueProvider.get()
                val uploadQueue = singleton.downloadQueueProvider.get()
                val fileStorage = singleton.fileStorageProvider.get()
                val timeFormatter = singleton.timeFormatter()
                // This MediaUploader uses the time formatter fetched just above, while the view
                // model receives a separate timeFormatter() result further down; keep the two
                // calls apart.
                val mediaUploader = MediaUploader(uploadQueue, fileStorage, timeFormatter)
                val mediaPlayerFactory = singleton.mediaPlayerFactory()
                val preferenceStore = singleton.preferenceStoreProvider.get()
                val listQuery = viewModels.queryExecutor()
                // Three ViewStateMapper objects (1, 2 and 0), each over its own queryExecutor()
                // call, fill three consecutive parameters, so their order in the call must match
                // the constructor's.
                val listStateMapper = ViewStateMapper(listQuery, 1)
                val detailQuery = viewModels.queryExecutor()
                val detailStateMapper = ViewStateMapper(detailQuery, 2)
                val launchQuery = viewModels.queryExecutor()
                val launchStateMapper = ViewStateMapper(launchQuery, 0)
                val uploadPolicy = UploadPolicy()
                val payloadEncoder = PayloadEncoder()
                val attachmentConfig = AttachmentConfig()
                val identityProvider = singleton.identityProvider()
                val hookRegistry = HookRegistry()
                val loaderQueue = singleton.downloadQueueProvider.get()
                val loaderHooks = HookRegistry(0)
                // Two media loaders reach the view model: this one is built here from a download
                // queue, HookRegistry(0) and 1, and the other is singleton.mediaLoader(); they
                // fill different parameters.
                val mediaLoader = MediaLoader(loaderQueue, loaderHooks, 1)
                val mediaResolver = singleton.mediaResolver()
                val mediaCache = singleton.mediaCache()
                val sharedMediaLoader = singleton.mediaLoader()
                val mediaRepository = singleton.mediaRepository()
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val uploadActions = ActionHandler(analyticsTracker, 13)
                val syncOptions = SyncOptions(18)
                val calendarProvider = singleton.calendarProvider()
                val uploadTimeFormatter = singleton.timeFormatter()
                val downloadRepository = singleton.downloadRepository()
                // Likewise there are two resolvers: singleton.mediaResolver() above, and this
                // MediaResolver over the download repository with 0, which matches the one built
                // in id 106.
                val downloadResolver = MediaResolver(downloadRepository, 0)
                val orderHistory = singleton.orderHistory()
                val resourceManager = singleton.resourceManager()
                UploadViewModel(savedState, downloadQueue, mediaUploader, mediaPlayerFactory, preferenceStore, listStateMapper, detailStateMapper, launchStateMapper, uploadPolicy, payloadEncoder, attachmentConfig, identityProvider, hookRegistry, mediaLoader, mediaResolver, mediaCache, sharedMediaLoader, mediaRepository, uploadActions,
                        syncOptions, calendarProvider, uploadTimeFormatter, downloadResolver, orderHistory, resourceManager)
            }
            // Builds HomeViewModel from ten inputs, with home source and home entries from the
            // view-model component and the rest from singleton services.
            69 -> {
                val analyticsTracker = singleton.analyticsTrackerProvider.get()
                val featureRegistry = singleton.featureRegistryProvider.get()
                val stringResolver = singleton.stringResolver()
                val scheduleRepository = singleton.scheduleRepository()
                val calendarProvider = singleton.calendarProvider()
                val resourceManager = singleton.resourceManager()
                val homeSource = viewModels.homeSource()
                val mainRouter = singleton.mainRouter()
                val homeEntries = viewModels.homeEntries()
                val accountRepository = singleton.accountRepository()
                HomeViewModel(analyticsTracker, featureRegistry, stringResolver, scheduleRepository, calendarProvider, resourceManager, homeSource, mainRouter, homeEntries, accountRepository)
            }
            // Builds RecipientsViewModel. A HostMapper is built over the schedule source, as in
            // ids 78 and 87.
            70 -> {
                val accountRepository = singleton.accountRepository()
                val userFlowRepository = singleton.userFlowRepository()
                val textFormatter = TextFormatter(26)
                val scheduleSource = singleton.scheduleSource()
                val hostMapper = HostMapper(scheduleSource)
                RecipientsViewModel(accountRepository, userFlowRepository, textFormatter, hostMapper)
            }
            // Builds CallsViewModel from call actions and call source from the view-model
            // component, a fresh SignalBus and singleton services.
            71 -> {
                val callActions = viewModels.callActions()
                val callSource = viewModels.callSource()
                val signalBus = SignalBus()
                val stringResolver = singleton.stringResolver()
                val hostRegistry = singleton.hostRegistryProvider.get()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                CallsViewModel(callActions, callSource, signalBus, stringResolver, hostRegistry, calendarProvider, calendarFormatter)
            }
            // Returns the calls API from ApiFactory, with the calls module and the api service
            // builder.
            72 -> ApiFactory.createCallsApi(ViewModelComponent.callsModule(viewModels), singleton.apiServiceBuilderProvider.get())
            // Builds LecturesViewModel. The lecture store comes from a view-model provider, and id
            // 74 constructs LectureStore.
            73 -> {
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                val overviewLoader = viewModels.overviewLoader()
                val lectureStore = viewModels.lectureStoreProvider.get()
                val uploadPolicy = UploadPolicy()
                val identityProvider = singleton.identityProvider()
                val resourceManager = singleton.resourceManager()
                val settingsRepository = singleton.settingsRepositoryProvider.get()
                LecturesViewModel(webSessionStore, overviewLoader, lectureStore, uploadPolicy, identityProvider, resourceManager, settingsRepository)
            }
            // Builds LectureStore from the view-model component's lecture resolver.
            74 -> {
                val lectureResolver = viewModels.lectureResolver()
                LectureStore(lectureResolver)
            }
            // Builds MessageListViewModel from nine inputs, with routes 4 and 5 over separate
            // historyStore() calls and ConfigValue(23), the same value used by ids 49, 55 and 56.
            75 -> {
                val listHistory = singleton.historyStore()
                val listRoute = RouteBuilder(listHistory, 4)
                val resourceManager = singleton.resourceManager()
                val timeFormatter = singleton.timeFormatter()
                val mainRouter = singleton.mainRouter()
                val accountSession = singleton.accountSession()
                val detailHistory = singleton.historyStore()
                val detailRoute = RouteBuilder(detailHistory, 5)
                val listConfig = ConfigValue(23)
                val identityProvider = singleton.identityProvider()
                val inboxActions = viewModels.inboxActions()
                MessageListViewModel(listRoute, resourceManager, timeFormatter, mainRouter, accountSession, detailRoute, listConfig, identityProvider, inboxActions)
            }
            // Builds FeedbackViewModel from the resource manager, the main router and saved state.
            76 -> {
                val resourceManager = singleton.resourceManager()
                val mainRouter = singleton.mainRouter()
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                FeedbackViewModel(resourceManager, mainRouter, savedState)
            }
            // Builds QuizViewModel with a fresh QuizState, so each view model built here starts
            // from its own state object.
            77 -> {
                val quizActions = viewModels.quizActions()
                val quizState = QuizState()
                val quizSource = viewModels.quizSource()
                val stringResolver = singleton.stringResolver()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                QuizViewModel(quizActions, quizState, quizSource, stringResolver, calendarProvider, calendarFormatter)
            }
            // Builds QueueViewModel from seven inputs, with ActionHandler 17 and a HostMapper over
            // the schedule source.
            78 -> {
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val queueActions = ActionHandler(analyticsTracker, 17)
                val accountRepository = singleton.accountRepository()
                val stringResolver = singleton.stringResolver()
                val mainRouter = singleton.mainRouter()
                val hostResolver = singleton.hostResolver()
                val scheduleSource = singleton.scheduleSource()
                val hostMapper = HostMapper(scheduleSource)
                val userFlowRepository = singleton.userFlowRepository()
                QueueViewModel(queueActions, accountRepository, stringResolver, mainRouter, hostResolver, hostMapper, userFlowRepository)
            }
            // Builds MessagesViewModel from the view-model component's overview source, the
            // identity provider and the web session store.
            79 -> {
                val overviewSource = viewModels.overviewSource()
                val identityProvider = singleton.identityProvider()
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                MessagesViewModel(overviewSource, identityProvider, webSessionStore)
            }
            // Builds DiaryViewModel from the host registry and the view-model component's sync
            // coordinator, not from one built locally as in id 105.
            80 -> {
                val hostRegistry = singleton.hostRegistryProvider.get()
                val syncCoordinator = viewModels.syncCoordinator()
                DiaryViewModel(hostRegistry, syncCoordinator)
            }
            // Builds UploadQueueViewModel from six inputs, ending with a no-argument UploadPolicy.
            81 -> {
                val preferenceStore = singleton.preferenceStoreProvider.get()
                val identityProvider = singleton.identityProvider()
                val settingsObserver = singleton.settingsObserverProvider.get()
                val downloadQueue = singleton.downloadQueueProvider.get()
                val settingsRepository = singleton.settingsRepositoryProvider.get()
                val uploadPolicy = UploadPolicy()
                UploadQueueViewModel(preferenceStore, identityProvider, settingsObserver, downloadQueue, settingsRepository, uploadPolicy)
            }
            // Builds NoticesViewModel. The DualSource here comes from singleton.dualSource(),
            // while ids 4, 27 and 28 construct their own.
            82 -> {
                val analyticsTracker = singleton.analyticsTrackerProvider.get()
                val normalizer = singleton.normalizer()
                val courseRepository = singleton.courseRepository()
                val dualSource = singleton.dualSource()
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                val answerRepository = singleton.answerRepository()
                val questionRepository = singleton.questionRepository()
                NoticesViewModel(analyticsTracker, normalizer, courseRepository, dualSource, savedState, answerRepository, questionRepository)
            }
            // Builds WidgetViewModel with the same three language bundles (2, 0, 3), a no-argument
            // Clock and widget actions as id 40.
            83 -> {
                val titleCache = singleton.cacheSource()
                val titleBundle = LanguageBundle(titleCache, 2)
                val labelCache = singleton.cacheSource()
                val labelBundle = LanguageBundle(labelCache, 0)
                val hintCache = singleton.cacheSource()
                val hintBundle = LanguageBundle(hintCache, 3)
                val clock = Clock()
                val widgetActions = viewModels.widgetActions()
                WidgetViewModel(titleBundle, labelBundle, hintBundle, clock, widgetActions)
            }
            // Builds TimelineDetailViewModel from the same three inputs as TimelineViewModel at id
            // 42.
            84 -> {
                val widgetActions = viewModels.widgetActions()
                val settingsRepository = singleton.settingsRepositoryProvider.get()
                val attendanceRepository = viewModels.attendanceRepositoryProvider.get()
                TimelineDetailViewModel(widgetActions, settingsRepository, attendanceRepository)
            }
            // Builds FolderViewModel from thread and reply routes (7 and 8), the same pair as id
            // 113, each over its own historyStore() call.
            85 -> {
                val threadHistory = singleton.historyStore()
                val threadRoute = RouteBuilder(threadHistory, 7)
                val replyHistory = singleton.historyStore()
                val replyRoute = RouteBuilder(replyHistory, 8)
                FolderViewModel(threadRoute, replyRoute)
            }
            // Builds BillingViewModel from eight inputs, with billing actions and source from the
            // view-model component and saved state from savedStateOf.
            86 -> {
                val billingActions = viewModels.billingActions()
                val billingSource = viewModels.billingSource()
                val stringResolver = singleton.stringResolver()
                val scheduleRepository = singleton.scheduleRepository()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter()
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                val hostResolver = singleton.hostResolver()
                BillingViewModel(billingActions, billingSource, stringResolver, scheduleRepository, calendarProvider, calendarFormatter, savedState, hostResolver)
            }
            // Builds QueueDetailViewModel from seven inputs, with ActionHandler 17 and a
            // HostMapper over the schedule source.
            87 -> {
                val mainRouter = singleton.mainRouter()
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val queueActions = ActionHandler(analyticsTracker, 17)
                val deviceRegistry = singleton.deviceRegistryProvider.get()
                val accountRepository = singleton.accountRepository()
                val stringResolver = singleton.stringResolver()
                val scheduleSource = singleton.scheduleSource()
                val hostMapper = HostMapper(scheduleSource)
                val hostResolver = singleton.hostResolver()
                QueueDetailViewModel(mainRouter, queueActions, deviceRegistry, accountRepository, stringResolver, hostMapper, hostResolver)
            }
            // Builds WorkbookViewModel from thirteen inputs. The marks stores come from view-model
            // providers, and ids 89 and 90 construct those types. The term mapper here uses 8 and
            // the normalizer 9, which differ from the values in ids 107 and 108.
            88 -> {
                val entityMapper = singleton.entityMapper()
                val marksStore = viewModels.marksStoreProvider.get()
                val marksSummaryStore = viewModels.marksSummaryStoreProvider.get()
                val compositeMapper = singleton.entityMapper()
                val gradeSource = singleton.gradeRepository()
                val gradeMapper = EntityMapper(gradeSource, 13)
                val optionsProvider = singleton.optionsProvider()
                val compositeNormalizer = CompositeNormalizer(compositeMapper, gradeMapper, optionsProvider)
                val termSource = singleton.gradeRepository()
                val termMapper = EntityMapper(termSource, 8)
                val userRepository = singleton.userRepositoryProvider.get()
                val userNormalizer = Normalizer(userRepository, 9)
                val courseRepository = singleton.courseRepository()
                val rankSource = singleton.gradeRepository()
                val rankMapper = EntityMapper(rankSource, 12)
                val markOptions = singleton.optionsProvider()
                // OptionNormalizer uses 1 here; id 89 uses 2 and id 90 uses 0, each over its own
                // optionsProvider() call.
                val optionNormalizer = OptionNormalizer(markOptions, 1)
                val analyticsTracker = singleton.analyticsTrackerProvider.get()
                val questionRepository = singleton.questionRepository()
                val identityProvider = singleton.identityProvider()
                val identityQuestions = QuestionRepository(identityProvider, 1)
                val savedState = ViewModelComponent.savedStateOf(viewModels)
                WorkbookViewModel(entityMapper, marksStore, marksSummaryStore, compositeNormalizer, termMapper, userNormalizer, courseRepository, rankMapper, optionNormalizer, analyticsTracker, questionRepository, identityQuestions, savedState)
            }
            // Builds MarksStore from HookRegistry(0) and a MarksNormalizer assembled from six
            // inputs, two of which are separate optionsProvider() results in different positions.
            89 -> {
                val hookRegistry = HookRegistry(0)
                val optionsProvider = singleton.optionsProvider()
                val optionNormalizer = OptionNormalizer(optionsProvider, 2)
                val entityMapper = singleton.entityMapper()
                val markOptions = singleton.optionsProvider()
                val questionRepository = singleton.questionRepository()
                val identityProvider = singleton.identityProvider()
                val identityQuestions = QuestionRepository(identityProvider, 1)
                val lookupTable = singleton.lookupTable()
                val marksNormalizer = MarksNormalizer(optionNormalizer, entityMapper, markOptions, questionRepository, identityQuestions, lookupTable)
                MarksStore(hookRegistry, marksNormalizer)
            }
            // Builds MarksSummaryStore from HookRegistry(0) and an OptionNormalizer with 0.
            90 -> {
                val hookRegistry = HookRegistry(0)
                val optionsProvider = singleton.optionsProvider()
                val optionNormalizer = OptionNormalizer(optionsProvider, 0)
                MarksSummaryStore(hookRegistry, optionNormalizer)
            }
            // Builds EnrollmentViewModel. answerRepository() is called three times: one result is
            // wrapped in LookupTable, one in EnrollmentChecker, and one is passed bare. The
            // checked context is wrapped in ContextModule with 22.
            91 -> {
                val answerRepository = singleton.answerRepository()
                val answerLookup = LookupTable(answerRepository)
                val enrollmentAnswers = singleton.answerRepository()
                val enrollmentChecker = EnrollmentChecker(enrollmentAnswers)
                val gradeSource = singleton.gradeRepository()
                val gradeMapper = EntityMapper(gradeSource, 11)
                val reviewAnswers = singleton.answerRepository()
                val context = singleton.contextModule.applicationContext
                Checks.requireValue(context)
                val enrollmentContext = ContextModule(context, 22)
                val normalizer = singleton.normalizer()
                val courseRepository = singleton.courseRepository()
                EnrollmentViewModel(answerLookup, enrollmentChecker, gradeMapper, reviewAnswers, enrollmentContext, normalizer, courseRepository)
            }
            // Builds ReplyViewModel from ten inputs. ActionHandler uses 4, ConfigValue is built
            // from a boolean here, and a QueryExecutor over the token store is built as in id 105.
            92 -> {
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val replyActions = ActionHandler(analyticsTracker, 4)
                val preferenceStore = singleton.preferenceStoreProvider.get()
                val replyConfig = ConfigValue(false)
                val calendarRepository = singleton.calendarRepository()
                val tokenStore = singleton.tokenStoreProvider.get()
                val queryExecutor = QueryExecutor(tokenStore)
                val timeFormatter = singleton.timeFormatter()
                val resourceManager = singleton.resourceManager()
                val featureFlags = singleton.featureFlags()
                val calendarProvider = singleton.calendarProvider()
                val mainRouter = singleton.mainRouter()
                ReplyViewModel(replyActions, preferenceStore, replyConfig, calendarRepository, queryExecutor, timeFormatter, resourceManager, featureFlags, calendarProvider, mainRouter)
            }
            // WelcomeScreenViewModel takes no dependencies.
            93 -> WelcomeScreenViewModel()
            // Builds TestSummaryViewModel from the entity mapper and the savedState property, the
            // direct form used in block 1.
            94 -> {
                val entityMapper = singleton.entityMapper()
                val savedState = viewModels.savedState
                TestSummaryViewModel(entityMapper, savedState)
            }
            // Builds DirectoryPagingViewModel. The page size is an Int taken from a provider at
            // call time, so each get() reads whatever that provider returns then.
            95 -> {
                val pageSize: Int = singleton.pageSizeProvider.get()
                val historyTracker = singleton.historyTrackerProvider.get()
                val analyticsTracker = singleton.analyticsTrackerProvider.get()
                DirectoryPagingViewModel(pageSize, historyTracker, analyticsTracker)
            }
            // Builds DashboardViewModel. TextFormatter takes a second false argument and
            // CalendarFormatter takes 0, unlike the no-argument forms elsewhere, and the digest
            // repository comes from a provider, with id 97 constructing DigestRepository.
            96 -> {
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val dashboardActions = ActionHandler(analyticsTracker, 8)
                val digestRepository = viewModels.digestRepositoryProvider.get()
                val textFormatter = TextFormatter(26, false)
                val stringResolver = singleton.stringResolver()
                val hostRegistry = singleton.hostRegistryProvider.get()
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter(0)
                DashboardViewModel(dashboardActions, digestRepository, textFormatter, stringResolver, hostRegistry, calendarProvider, calendarFormatter)
            }
            // Builds DigestRepository from SyncOptions(11), a UserSource and a LinkedSource. Each
            // source gets its own digestQuery() call and its own host registry fetch.
            97 -> {
                val syncOptions = SyncOptions(11)
                val userQuery = viewModels.digestQuery()
                // The singleton side is reached through the view-model component and held as
                // parent here, instead of using the local singleton alias.
                val parent = viewModels.singletonComponent
                val userHosts = parent.hostRegistryProvider.get()
                val userSource = UserSource(userQuery, userHosts)
                val linkQuery = viewModels.digestQuery()
                val linkHosts = parent.hostRegistryProvider.get()
                val linkedSource = LinkedSource(linkQuery, linkHosts)
                DigestRepository(syncOptions, userSource, linkedSource)
            }
            // Builds PreferencesViewModel from twelve inputs. The task scheduler is checked and
            // wrapped in DependencyWrapper as in id 28, and the sharing repository comes from a
            // provider, with id 99 constructing SharingRepository.
            98 -> {
                val analyticsTracker = viewModels.singletonComponent.analyticsTrackerProvider.get()
                val preferenceActions = ActionHandler(analyticsTracker, 15)
                val identityProvider = singleton.identityProvider()
                val resourceManager = singleton.resourceManager()
                val timeFormatter = singleton.timeFormatter()
                val settingsRepository = singleton.settingsRepositoryProvider.get()
                val webSessionStore = viewModels.webSessionStoreProvider.get()
                val sharingRepository = viewModels.sharingRepositoryProvider.get()
                val context = singleton.contextModule.applicationContext
                Checks.requireValue(context)
                val taskScheduler = TaskScheduler.getInstance(context)
                Checks.requireValue(taskScheduler)
                val schedulerWrapper = DependencyWrapper(taskScheduler)
                val calendarProvider = singleton.calendarProvider()
                val calendarFormatter = CalendarFormatter(0)
                val settingsObserver = singleton.settingsObserverProvider.get()
                val webCookieStore = viewModels.webCookieStoreProvider.get()
                PreferencesViewModel(preferenceActions, identityProvider, resourceManager, timeFormatter, settingsRepository, webSessionStore, sharingRepository, schedulerWrapper, calendarProvider, calendarFormatter, settingsObserver, webCookieStore)
            }
            // Builds SharingRepository from a HookRegistry around SyncOptions(false) and a
            // JsonParser over the flow repository with 1.
            99 -> {
                val syncOptions = SyncOptions(false)
                val syncHooks = HookRegistry(syncOptions)
                val flowRepository = singleton.flowRepository()
                val jsonParser = JsonParser(flowRepository, 1)
                SharingRepository(syncHooks, jsonParser)
            }
            else -> throw AssertionError(id)
        }
        // Block 0 ends here; its only failing path is the else branch for ids -1 to -99. The
        // result is typed Any, so a caller must cast it to the type its id produces.
        return instance
    }
}
