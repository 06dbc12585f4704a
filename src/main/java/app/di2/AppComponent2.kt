/*
 * Wires one Hilt view-model scope: it holds a provider per binding id, builds repositories, use
 * cases and Retrofit services on request, and hands Hilt a map from view-model class names to
 * providers. Every provider field is a ComponentFactory given the parent component, this component
 * and an integer id. The DoubleCheck-wrapped ones keep the first object they produce for the life
 * of this component; the bare ones pass each get() straight to the factory. The create methods
 * take shared objects from the parent's lazies and provide methods and from the cached providers
 * here, and build everything else anew on each call, so two calls never share an object they
 * construct themselves. Fields are assigned in declaration order, and each factory receives this
 * component before the fields after it are set.
 */
package app.di2

import retrofit2.Retrofit
import accounts.AccountsApi
import app.analytics.AnalyticsTracker
import app.core.ComponentDispatcher
import app.core2.MultiTypeHolder
import app.forms.FormRepository
import app.forms.api.BrandApi
import app.forms.api.FormsApi
import app.forms.api.FormsLocalStore
import app.misc.AppHelper
import app.remote.ApiCallHandler
import app.remote.SelectionHolder
import app.remote2.RemoteSource
import app.remote3.RemoteDataSource
import app.support.AppProviders
import app.support.Cache
import app.support.TaggedOption
import app.support2.PlatformStubs
import app.support2.TaggedHolder
import app.sync3.SharedDelegate
import app.telemetry.TelemetryAdapter
import app.util3.MediaHelpers
import app.wrapper.TypedWrapper
import athletics.AthleticsApi
import app.calendar.remote.CalendarApi
import chains.Chain
import channel.GetChannelUseCase
import channels.ChannelsApi
import chat.ChatApi
import chatusers.ChatUserHandler
import rooms.classes.ClassesApi
import classroom.ClassroomApi
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormElementDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.IconDTO
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory
import app.intents.ApolloBuilder
import app.intents.ClassInfoMapper
import app.intents.CompositeHelper
import app.intents.ContextActions
import app.intents.LiveFeedMapper
import common.ResponseMapper
import config.ConfigEntry
import converters.MapConverter
import courses.CoursesApi
import courseselection.SelectionUseCase
import dining.DiningUseCase
import dining.api.DiningMenusApi
import okhttp3.OkHttpClient
import feedcache.FeedCache
import feeds.FeedLoader
import feeds.FeedStore
import formscache.FormsCache
import formsdomain.FormsOverviewUseCase
import formsdomain.FormsStep
import formsdomain.GetActiveFormsUseCase
import formsremote.FormsRemoteApi
import dagger.internal.Preconditions
import app.chat4.AdapterFactory
import app.chat4.ChatCoordinator
import holders.RemotePair
import holders.ServiceBuilder
import holders.UseCaseBundle
import holders.UseCaseHolder
import home.HomeUseCase
import homeremote.HomeApi
import lunch.LunchApi
import mappers.RemoteModelMapper
import mapping.ModelMapper
import menus.DiningRemoteDataSource
import news.NewsLoader
import notifications.NotificationsApi
import pagination.PaginationApi
import profiles.ProfileUseCase
import remotes.RemoteBackedRepository
import remotes.RemoteRepository
import preferences.PermissionPreferences
import rooms.classes.ClassRepository
import rooms.classes.ClassRepositoryImpl
import schedules.CoursesRepository
import schedules.SchedulesRepository
import sectionitems.SectionItemsApi
import app.sections.GetCurrentSectionUseCase
import selection.SelectionRepository
import injection.Providers
import app.analytics3.AnalyticsClient
import branelor.mappers.ModelMappers
import coroutines.GetCurrentWardUseCase

class AppComponent2(
    @JvmField val parentComponent: AppComponent,
    currentLocaleUseCase: ActivityComponent,
    @JvmField val dependencyContext: CompositeHelper,
    @JvmField val sessionStore: AppProviders,
    appProviders: AppProviders,
    @JvmField val networkConfig: ClassInfoMapper,
    appHelper: AppHelper,
    @JvmField val jsonMapper: RemoteModelMapper,
    @JvmField val appContextHolder: LiveFeedMapper,
    mediaHelpers: MediaHelpers,
    @JvmField val converterFactory: CompositeHelper,
    @JvmField val dataMapper: AppHelper,
    compositeHelper: CompositeHelper,
    @JvmField val dispatcher: CompositeHelper,
    modelMapper: ModelMapper,
    modelMappers: ModelMappers,
    fileSystem: RemoteModelMapper,
    platformStubs: PlatformStubs,
    @JvmField val logger: CompositeHelper,
    @JvmField val settings: androidx.lifecycle.SavedStateHandle
) : dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

    /**
     * Two provider shapes appear in this block. A bare ComponentFactory answers every get()
     * through the factory. A ComponentFactory wrapped by DoubleCheck.provider calls the factory
     * once and returns that same object on every later get(). All factories share the same parent
     * and component arguments, so the integer id alone tells them apart.
     */
    @JvmField val authRepo: ComponentFactory = ComponentFactory(parentComponent, this, 0)
    /**
     * The ids are not in field order: this field uses 2 while schoolRepo below uses 1, so the id,
     * not the position of the field, decides what the factory builds.
     */
    @JvmField val apiVersionSvc: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 2))
    /**
     * Cached like the field above: the first get() fixes the object for this component's lifetime,
     * and later get() calls never reach the factory again.
     */
    @JvmField val refreshSvc: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 3))
    @JvmField val schoolRepo: ComponentFactory = ComponentFactory(parentComponent, this, 1)
    @JvmField val themeRepo: ComponentFactory = ComponentFactory(parentComponent, this, 4)
    @JvmField val profileRepo: ComponentFactory = ComponentFactory(parentComponent, this, 5)
    @JvmField val moderationRepo: ComponentFactory = ComponentFactory(parentComponent, this, 6)
    @JvmField val paginationRepo: ComponentFactory = ComponentFactory(parentComponent, this, 7)
    @JvmField val pushRepo: ComponentFactory = ComponentFactory(parentComponent, this, 8)
    /**
     * Cached; createTicketsRepository casts it to CoursesApi, so every ticket repository built by
     * this component wraps the same CoursesApi instance.
     */
    @JvmField val gradesRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 10))
    /**
     * Cached; createCalendarSource casts it to CalendarApi, so each calendar source built here
     * shares one CalendarApi.
     */
    @JvmField val syncRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 11))
    /**
     * Registered under two keys in getHiltViewModelMap, so both class names resolve to this one
     * factory object.
     */
    @JvmField val analyticsBridge: ComponentFactory = ComponentFactory(parentComponent, this, 9)
    @JvmField val gradeSvc: ComponentFactory = ComponentFactory(parentComponent, this, 12)
    @JvmField val timeSvc: ComponentFactory = ComponentFactory(parentComponent, this, 13)
    @JvmField val timeRepo: ComponentFactory = ComponentFactory(parentComponent, this, 14)
    @JvmField val postCreationRepo: ComponentFactory = ComponentFactory(parentComponent, this, 15)
    @JvmField val postsRepo: ComponentFactory = ComponentFactory(parentComponent, this, 16)
    @JvmField val pusherSvc: ComponentFactory = ComponentFactory(parentComponent, this, 17)
    @JvmField val chunkRepo: ComponentFactory = ComponentFactory(parentComponent, this, 18)
    /**
     * Id 20 is declared before homeworkRepo's 19; as everywhere in this block, the id chooses the
     * binding.
     */
    @JvmField val settingsRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 20))
    @JvmField val homeworkRepo: ComponentFactory = ComponentFactory(parentComponent, this, 19)
    @JvmField val groupRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 22))
    @JvmField val blogRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 23))
    @JvmField val conversationRepo: ComponentFactory = ComponentFactory(parentComponent, this, 21)
    @JvmField val roomRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 25))
    @JvmField val libraryRepo: ComponentFactory = ComponentFactory(parentComponent, this, 24)
    @JvmField val notificationRepo: ComponentFactory = ComponentFactory(parentComponent, this, 26)
    @JvmField val resourceRepo: ComponentFactory = ComponentFactory(parentComponent, this, 27)
    @JvmField val resourceSvc: ComponentFactory = ComponentFactory(parentComponent, this, 28)
    /**
     * Cached; createDiningUseCase and createDiningMenusUseCases both cast it to DiningMenusApi and
     * therefore wrap the same instance.
     */
    @JvmField val calendarSvc: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 30))
    @JvmField val calendarRepo: ComponentFactory = ComponentFactory(parentComponent, this, 29)
    @JvmField val brandingSvc: ComponentFactory = ComponentFactory(parentComponent, this, 31)
    @JvmField val merchRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 33))
    @JvmField val briefingRepo: ComponentFactory = ComponentFactory(parentComponent, this, 32)
    @JvmField val sportsRepo: ComponentFactory = ComponentFactory(parentComponent, this, 34)
    /**
     * Cached; createFormsRepository casts it to FormsCache. Every FormRepository made here shares
     * this one cache, including those inside the forms steps, the active-forms use case and the
     * overview, while each still gets its own Retrofit client.
     */
    @JvmField val classroomRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 36))
    @JvmField val surveyRepo: ComponentFactory = ComponentFactory(parentComponent, this, 35)
    /**
     * Cached; createOcRepository casts it to FormsRemoteApi, so every selection holder it builds
     * wraps the same service.
     */
    @JvmField val infiniteScrollRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 38))
    @JvmField val formRepo: ComponentFactory = ComponentFactory(parentComponent, this, 37)
    @JvmField val sportsForm: ComponentFactory = ComponentFactory(parentComponent, this, 39)
    @JvmField val retrofitClient: ComponentFactory = ComponentFactory(parentComponent, this, 40)
    @JvmField val pickerSvc: ComponentFactory = ComponentFactory(parentComponent, this, 41)
    @JvmField val attendanceRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 43))
    @JvmField val classRepo: ComponentFactory = ComponentFactory(parentComponent, this, 42)
    @JvmField val detailScreenRepo: ComponentFactory = ComponentFactory(parentComponent, this, 44)
    /**
     * Ids 47 and 46 are declared in reverse order, and both are cached separately, so each keeps
     * its own first-built object.
     */
    @JvmField val cacheSvc: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 47))
    @JvmField val syncSvc: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 46))
    @JvmField val syncRepo2: ComponentFactory = ComponentFactory(parentComponent, this, 45)
    @JvmField val validationRepo: ComponentFactory = ComponentFactory(parentComponent, this, 48)
    @JvmField val chunkSheet: ComponentFactory = ComponentFactory(parentComponent, this, 49)
    @JvmField val panelRepo: ComponentFactory = ComponentFactory(parentComponent, this, 50)
    /**
     * Cached; createHomeUseCase casts it to HomeApi, so each HomeUseCase built here reaches the
     * same API object.
     */
    @JvmField val sectionPickerRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 52))
    @JvmField val attachRepo: ComponentFactory = ComponentFactory(parentComponent, this, 51)
    @JvmField val postLikeRepo: ComponentFactory = ComponentFactory(parentComponent, this, 53)
    @JvmField val pollRepo: ComponentFactory = ComponentFactory(parentComponent, this, 54)
    @JvmField val inviteRepo: ComponentFactory = ComponentFactory(parentComponent, this, 55)
    @JvmField val inviteCodeRepo: ComponentFactory = ComponentFactory(parentComponent, this, 56)
    @JvmField val oauthSvc: ComponentFactory = ComponentFactory(parentComponent, this, 57)
    @JvmField val emailSvc: ComponentFactory = ComponentFactory(parentComponent, this, 58)
    @JvmField val paymentRepo: ComponentFactory = ComponentFactory(parentComponent, this, 59)
    @JvmField val adaRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 61))
    @JvmField val formFieldsRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 62))
    @JvmField val menuRepo: ComponentFactory = ComponentFactory(parentComponent, this, 60)
    @JvmField val lectureRepo: ComponentFactory = ComponentFactory(parentComponent, this, 63)
    @JvmField val abpRepo: ComponentFactory = ComponentFactory(parentComponent, this, 64)
    @JvmField val pdfVideoRepo: ComponentFactory = ComponentFactory(parentComponent, this, 65)
    @JvmField val cvRepo: ComponentFactory = ComponentFactory(parentComponent, this, 66)
    @JvmField val summerRepo: ComponentFactory = ComponentFactory(parentComponent, this, 67)
    @JvmField val cvSvc: ComponentFactory = ComponentFactory(parentComponent, this, 68)
    @JvmField val geminiSvc: ComponentFactory = ComponentFactory(parentComponent, this, 69)
    @JvmField val supplementsRepo: ComponentFactory = ComponentFactory(parentComponent, this, 70)
    /**
     * Cached; createSectionItemsUseCases casts it to SectionItemsApi.
     */
    @JvmField val sectionChoiceRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 72))
    @JvmField val participationRepo: ComponentFactory = ComponentFactory(parentComponent, this, 71)
    @JvmField val countdownRepo: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 74))
    @JvmField val participationSvc: ComponentFactory = ComponentFactory(parentComponent, this, 73)
    @JvmField val awardRepo: ComponentFactory = ComponentFactory(parentComponent, this, 75)
    @JvmField val raffleRepo: ComponentFactory = ComponentFactory(parentComponent, this, 76)
    @JvmField val groupRepo2: ComponentFactory = ComponentFactory(parentComponent, this, 77)
    @JvmField val standardRepo: ComponentFactory = ComponentFactory(parentComponent, this, 78)
    @JvmField val standardSvc: ComponentFactory = ComponentFactory(parentComponent, this, 79)
    @JvmField val ipAutomationRepo: ComponentFactory = ComponentFactory(parentComponent, this, 80)
    @JvmField val imageProcessingRepo: ComponentFactory = ComponentFactory(parentComponent, this, 81)
    @JvmField val pdfSectionRepo: ComponentFactory = ComponentFactory(parentComponent, this, 82)
    @JvmField val chatRepoV2: ComponentFactory = ComponentFactory(parentComponent, this, 83)
    @JvmField val pdfSvc: ComponentFactory = ComponentFactory(parentComponent, this, 84)
    @JvmField val suggestionCache: ComponentFactory = ComponentFactory(parentComponent, this, 85)
    @JvmField val chunkedRepo: ComponentFactory = ComponentFactory(parentComponent, this, 86)
    @JvmField val todoTaskRepo: ComponentFactory = ComponentFactory(parentComponent, this, 87)
    @JvmField val switchingProvider89: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 89))
    @JvmField val switchingProvider90: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 90))
    @JvmField val switchingProvider88: ComponentFactory = ComponentFactory(parentComponent, this, 88)
    @JvmField val switchingProvider91: ComponentFactory = ComponentFactory(parentComponent, this, 91)
    @JvmField val switchingProvider92: ComponentFactory = ComponentFactory(parentComponent, this, 92)
    @JvmField val switchingProvider93: ComponentFactory = ComponentFactory(parentComponent, this, 93)
    @JvmField val switchingProvider94: ComponentFactory = ComponentFactory(parentComponent, this, 94)
    @JvmField val switchingProvider95: ComponentFactory = ComponentFactory(parentComponent, this, 95)
    @JvmField val switchingProvider97: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 97))
    @JvmField val switchingProvider96: ComponentFactory = ComponentFactory(parentComponent, this, 96)
    @JvmField val switchingProvider99: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 99))
    @JvmField val switchingProvider98: ComponentFactory = ComponentFactory(parentComponent, this, 98)
    /**
     * Cached, so the two get() calls in createLunchRepository return the same LunchApi object.
     */
    @JvmField val lunchApiProvider: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 101))
    @JvmField val switchingProvider100: ComponentFactory = ComponentFactory(parentComponent, this, 100)
    @JvmField val switchingProvider104: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 104))
    @JvmField val switchingProvider103: dagger.internal.Provider<*> = dagger.internal.DoubleCheck.provider(ComponentFactory(parentComponent, this, 103))
    @JvmField val switchingProvider102: ComponentFactory = ComponentFactory(parentComponent, this, 102)
    @JvmField val switchingProvider105: ComponentFactory = ComponentFactory(parentComponent, this, 105)
    @JvmField val switchingProvider106: ComponentFactory = ComponentFactory(parentComponent, this, 106)
    @JvmField val switchingProvider107: ComponentFactory = ComponentFactory(parentComponent, this, 107)
    @JvmField val switchingProvider108: ComponentFactory = ComponentFactory(parentComponent, this, 400)
    @JvmField val switchingProvider109: ComponentFactory = ComponentFactory(parentComponent, this, 109)
    @JvmField val switchingProvider110: ComponentFactory = ComponentFactory(parentComponent, this, 110)
    @JvmField val switchingProvider111: ComponentFactory = ComponentFactory(parentComponent, this, 111)
    @JvmField val switchingProvider112: ComponentFactory = ComponentFactory(parentComponent, this, 112)
    // View models keyed by their class names past the release build's 88 (ids from 200).
    @JvmField val homeViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 200)
    @JvmField val pendingFormsViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 201)
    @JvmField val newsViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 202)
    @JvmField val formDetailViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 203)
    @JvmField val termsOfUseViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 204)
    @JvmField val classroomsViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 205)
    @JvmField val wardSearchProvider: ComponentFactory = ComponentFactory(parentComponent, this, 206)
    @JvmField val threadAttachmentsViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 207)
    @JvmField val formDetailsViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 208)
    @JvmField val termsOfUseSettingsProvider: ComponentFactory = ComponentFactory(parentComponent, this, 209)
    @JvmField val accountSettingsViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 210)
    /**
     * The ids in this block jump: for example 214 is followed by 230, and later entries use 300,
     * 390 and 432. A new provider therefore cannot simply take the next number without checking
     * which ids are already in use.
     */
    @JvmField val notificationsOptInViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 300)
    @JvmField val classInfoViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 211)
    @JvmField val mainScreenStateProvider: ComponentFactory = ComponentFactory(parentComponent, this, 212)
    @JvmField val documentPreviewViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 213)
    @JvmField val organizationFeedViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 214)
    @JvmField val staffViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 230)
    @JvmField val liveFeedViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 390)
    @JvmField val globalMessagesScreenViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 432)
    @JvmField val formsSectionViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 380)
    @JvmField val onboardingLanguageViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 395)
    @JvmField val languagesViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 396)
    @JvmField val threadInfoViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 231)
    @JvmField val contactsPickerViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 320)
    @JvmField val channelInfoViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 345)
    @JvmField val selectedMessageViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 346)
    @JvmField val reportMessageViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 366)
    @JvmField val emailVerificationViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 280)
    @JvmField val announcementDetailsViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 281)
    @JvmField val messageDetailsViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 270)
    @JvmField val behaviorPageViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 260)
    @JvmField val rewardsViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 261)
    @JvmField val noteMessagesViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 262)
    @JvmField val activityLogViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 263)
    @JvmField val classStreamViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 341)
    @JvmField val languagePreferenceViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 232)
    @JvmField val pagesViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 240)
    @JvmField val timeZoneViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 250)
    @JvmField val defaultOrganizationViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 251)
    @JvmField val messagesNotificationsViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 252)
    @JvmField val groupsNotificationViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 253)
    @JvmField val mySubscriptionsViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 254)
    @JvmField val settingsHubViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 255)
    @JvmField val attachmentsSheetViewModelProvider: ComponentFactory = ComponentFactory(parentComponent, this, 375)
    @JvmField val switchingProvider113: ComponentFactory = ComponentFactory(parentComponent, this, 113)
    @JvmField val switchingProvider114: ComponentFactory = ComponentFactory(parentComponent, this, 114)

    companion object {
        @JvmStatic
        fun sessionStoreOf(component: AppComponent2): AppProviders = component.sessionStore

        @JvmStatic
        fun networkConfigOf(component: AppComponent2): ClassInfoMapper = component.networkConfig

        @JvmStatic
        fun jsonMapperOf(component: AppComponent2): RemoteModelMapper = component.jsonMapper

        @JvmStatic
        fun appContextHolderOf(component: AppComponent2): LiveFeedMapper = component.appContextHolder

        @JvmStatic
        fun converterFactoryOf(component: AppComponent2): CompositeHelper = component.converterFactory

        @JvmStatic
        fun dataMapperOf(component: AppComponent2): AppHelper = component.dataMapper

        @JvmStatic
        fun dispatcherOf(component: AppComponent2): CompositeHelper = component.dispatcher

        // Returns the SavedStateHandle given to the constructor.
        @JvmStatic
        fun settingsOf(component: AppComponent2): androidx.lifecycle.SavedStateHandle = component.settings

        // Needs no component instance. Each call returns a new ModelMappers built with 0.
        @JvmStatic
        fun createAttachmentMapper(): ModelMappers {
            val ps = PlatformStubs(false)
            return ModelMappers(0)
        }
    }

    /**
     * Builds everything fresh on each call: a MultiTypeHolder of the parent's profile repository,
     * current-ward use case and auth-user use case, plus a new accounts-backed repository, both
     * passed to ApolloBuilder. The ward use case comes from licenseLazy through an `as` cast,
     * which throws ClassCastException if that lazy yields another type. The same holds for every
     * lazy cast in this class.
     */
    fun createSchoolRepository(): ApolloBuilder {
        val pp = parentComponent
        val sb = MultiTypeHolder(
            pp.provideProfileRepository(),
            pp.licenseLazy.get() as GetCurrentWardUseCase,
            pp.provideGetAuthUserUseCase()
        )
        // Each call creates a new AccountsApi service on the parent's secondary Retrofit, so no
        // two school repositories share one.
        val n = createAttachmentsRepository()
        return ApolloBuilder(sb, n)
    }

    /**
     * Builds GetActiveFormsUseCase from the current school, a new FormRepository and the locale
     * use case. It then packs the use case with a new ModelMappers into a ServiceBuilder whose
     * fields are assigned after construction rather than passed to it.
     */
    fun createActiveFormsUseCase(): ServiceBuilder {
        val c = parentComponent
        val ps = c.provideCurrentSchool()
        // A whole new forms Retrofit client is built here on every call; see
        // createFormsRepository.
        val ph = createFormsRepository()
        val ni = c.provideGetLocaleUseCase()
        val x = GetActiveFormsUseCase(ps, ph, ni)
        val mp = ModelMappers(0)
        // ServiceBuilder starts empty, and its three fields are set one by one, so the returned
        // object is complete only after the last assignment.
        val s = ServiceBuilder()
        s.primary = x
        s.secondary = mp
        s.emptyState = ""
        return s
    }

    /**
     * Each createGatewayN method builds a new AnalyticsTracker from the object in the parent's
     * currentSchoolLazy, cast to AnalyticsClient, and the integer N from its own name; this one
     * passes 18.
     */
    fun createGateway18(): AnalyticsTracker {
        val c = parentComponent
        return AnalyticsTracker(c.currentSchoolLazy.get() as AnalyticsClient, 18)
    }

    /**
     * Builds a forms repository from scratch. It makes a Retrofit client for the stored forms
     * host, with a JSON:API converter ahead of the shared converter factory, and a FormsApi
     * service on that client. A Cache joins the service with a new local store, and a
     * FormRepository adds the component's cached FormsCache. Apart from the parent's converter
     * factory, HTTP client and preferences and that cached FormsCache, every object is new per
     * call.
     */
    fun createFormsRepository(): FormRepository {
        val c = parentComponent
        // The converter factory, HTTP client and preferences come from three parent lazies. If any
        // lazy holds a different type, its cast throws before any Retrofit work starts.
        val g = c.chatLazy.get() as retrofit2.Converter.Factory
        val o = c.resourceLazy.get() as OkHttpClient
        val s = c.schoolLazy.get() as PermissionPreferences
        // A new ObjectMapper for each call, used only by the JSON:API converter below.
        val jm = ObjectMapper()
        val r = Retrofit.Builder()
        // An empty stored forms host falls back to the default one
        var b: String? = s.getString("forms_url", "https://forms.example/")
        // Trace: a stored value of length 0 makes b null, so the next line passes the default
        // host; a non-empty stored value is used unchanged. The !! throws NullPointerException if
        // getString returns null.
        if (b!!.length <= 0) b = null
        // Retrofit rejects a base URL with a path that does not end in a slash by throwing
        // IllegalArgumentException. The default ends in one, and a stored host with a path must
        // end in one too.
        r.baseUrl(b ?: "https://forms.example/")
        // Retrofit asks converter factories in the order they were added and uses the first that
        // can handle a type. This JSON:API converter, registered with the three DTO classes, is
        // therefore tried before the shared factory added next.
        r.addConverterFactory(
            JSONAPIConverterFactory(
                jm,
                FormsResponseDTO::class.java,
                FormElementDTO::class.java,
                IconDTO::class.java
            )
        )
        // Added second, this shared factory handles what the JSON:API converter declines. Swapping
        // the two calls would change which converter reads forms responses.
        r.addConverterFactory(g)
        // The HTTP client comes from the parent, so forms calls share its connection settings even
        // though the Retrofit instance is new.
        r.client(o)
        val o2 = r.build().create(FormsApi::class.java)
        val s2 = o2 as FormsApi
        // checkNotNullFromProvides returns normally for a non-null value and throws
        // NullPointerException for null. The same guard follows every service creation and context
        // read in this class.
        Preconditions.checkNotNullFromProvides(s2)
        val ls = FormsLocalStore()
        val delegate = SharedDelegate()
        // The Cache joins the remote service with a new FormsLocalStore and a new SharedDelegate,
        // so no two repositories share a local store.
        val cache = Cache(s2, ls, delegate)
        // Unlike everything else in this method, the FormsCache is the component-wide cached
        // instance. It is placed in its own SharedDelegate before FormRepository receives it.
        val fc = classroomRepo.get() as FormsCache
        val d3 = SharedDelegate()
        d3.delegate = fc
        return FormRepository(cache, d3)
    }

    /**
     * Builds a new ApiCallHandler over the parent's ClassroomApi and a new ClassInfoMapper, and
     * wraps it in a ComponentDispatcher. That dispatcher and the parent's class repository become
     * the two slots of a GetChannelUseCase.
     */
    fun createClassesRepository(): GetChannelUseCase {
        val p = parentComponent
        val cd = p.classroomApiLazy.get() as ClassroomApi
        val mp = ClassInfoMapper(6)
        val api = ApiCallHandler(cd, mp)
        val c = ComponentDispatcher(api)
        val rep = p.classesRepositoryLazy.get() as ClassRepository
        // GetChannelUseCase is built empty and filled through its primary and secondary fields.
        // createNotificationsRepository fills the same two fields with a section use case and a
        // repository instead.
        val x = GetChannelUseCase()
        x.primary = c
        x.secondary = rep
        return x
    }

    /**
     * Same chain as createClassesRepository, step for step, but returned in an AdapterFactory. A
     * change to one of the two wiring paths is not picked up by the other.
     */
    fun createClassesDataSource(): AdapterFactory {
        val p = parentComponent
        val cd = p.classroomApiLazy.get() as ClassroomApi
        val mp = ClassInfoMapper(6)
        val api = ApiCallHandler(cd, mp)
        val c = ComponentDispatcher(api)
        val rep = p.classesRepositoryLazy.get() as ClassRepository
        val ds = AdapterFactory()
        ds.primary = c
        ds.secondary = rep
        return ds
    }

    /**
     * Layers, from the inside out: the cached CalendarApi and a new ClassInfoMapper go into an
     * AdapterFactory, that goes into a ChatUserHandler, and the handler is paired with the
     * current-section use case in the returned ApiCallHandler.
     */
    fun createCalendarSource(): ApiCallHandler {
        val p = parentComponent
        // The current-section use case is the first ApiCallHandler argument here, ahead of the
        // remote side.
        val gc = p.currentSectionLazy.get() as GetCurrentSectionUseCase
        val ca = syncRepo.get() as CalendarApi
        val mp = ClassInfoMapper(26)
        val ds = AdapterFactory()
        ds.primary = ca
        ds.secondary = mp
        val rhs = ChatUserHandler(ds)
        return ApiCallHandler(gc, rhs)
    }

    /**
     * Fills a MapConverter's four slots with the chat user handler, the class repository, the
     * current school and the current-section use case, in that order. Here classesRepositoryLazy
     * is cast to ClassRepositoryImpl, while other methods cast it to ClassRepository, so this
     * method succeeds only when the lazy yields the implementation type.
     */
    fun createSchoolSectionUseCase(): MapConverter {
        val p = parentComponent
        val sp = p.provideChatUserHandler()
        val cl = p.classesRepositoryLazy.get() as ClassRepositoryImpl
        val cds = p.provideCurrentSchool()
        val gc = p.currentSectionLazy.get() as GetCurrentSectionUseCase
        val x = MapConverter()
        x.primary = sp
        x.secondary = cl
        x.tertiary = cds
        x.quaternary = gc
        return x
    }

    /**
     * Pairs the current-section use case with a Chain around a DiningRemoteDataSource over the
     * cached DiningMenusApi. createDiningMenusUseCases builds its remote part the same way.
     */
    fun createDiningUseCase(): DiningUseCase {
        val p = parentComponent
        val gc = p.currentSectionLazy.get() as GetCurrentSectionUseCase
        val dm = calendarSvc.get() as DiningMenusApi
        // A new AppHelper around a new MediaHelpers is made on each call and owned by this data
        // source alone.
        val sender = AppHelper(MediaHelpers(1))
        val target = DiningRemoteDataSource(dm, sender)
        val rhs = Chain(target)
        return DiningUseCase(gc, rhs)
    }

    /**
     * Creates a ClassesApi service on the parent's main Retrofit through Providers.createService,
     * and pairs it with a new RemoteModelMapper in a UseCaseHolder. That holder is wrapped in a
     * Chain and returned beside the current school and the current-section use case.
     */
    fun createSectionsRepository(): TaggedHolder {
        val p = parentComponent
        val sp = p.provideCurrentSchool()
        val cs = p.currentSectionLazy.get() as GetCurrentSectionUseCase
        // The Retrofit, the two string arguments and the interface class go to
        // Providers.createService together. The same two strings accompany every createService
        // call in this class.
        val api = Providers.createService(
            p.retrofitLazy.get() as Retrofit,
            "retrofit",
            ClassesApi::class.java,
            "create(...)"
        ) as ClassesApi
        Preconditions.checkNotNullFromProvides(api)
        val mapper = RemoteModelMapper()
        val ss = UseCaseHolder()
        ss.primary = api
        ss.secondary = mapper
        val rhs = Chain(ss)
        return TaggedHolder(sp, cs, rhs)
    }

    /**
     * Builds a ProfileUseCase from the same three parent objects that createSchoolRepository puts
     * in its MultiTypeHolder, and pairs it with a new accounts-backed repository.
     * createCoursesRepository repeats this with a CoursesRepository as the result.
     */
    fun createCalendarRepository(): ApiCallHandler {
        val p = parentComponent
        val lhs = ProfileUseCase(
            p.provideProfileRepository(),
            p.licenseLazy.get() as GetCurrentWardUseCase,
            p.provideGetAuthUserUseCase()
        )
        return ApiCallHandler(lhs, createAttachmentsRepository())
    }

    /**
     * Builds a branding service the way createFormsRepository builds the forms one, but on the
     * "forms_branding_url" host and with only the shared converter factory. A RemoteDataSource of
     * the service and a new RemoteModelMapper is then wrapped in two nested TelemetryAdapter
     * layers.
     */
    fun createBrandingApi(): TelemetryAdapter {
        val parent = parentComponent
        val g = parent.chatLazy.get() as retrofit2.Converter.Factory
        val client = parent.resourceLazy.get() as OkHttpClient
        val pref = parent.schoolLazy.get() as PermissionPreferences
        val b = Retrofit.Builder()
        // An empty stored branding host falls back to the default one
        var u: String? = pref.getString("forms_branding_url", "https://branding.example/")
        // Trace: a stored empty value makes the first read empty, so u becomes null and the next
        // line sets the default. The second read returns the same empty value, and ifEmpty swaps
        // in u, the default again. A non-empty stored value passes both reads unchanged.
        if (u!!.length <= 0) u = null
        if (u == null) u = "https://branding.example/"
        // If this second getString returns null, the safe call yields null and the !! on the next
        // line throws NullPointerException.
        u = pref.getString("forms_branding_url", u)?.ifEmpty { u }
        b.baseUrl(u!!)
        // Only the shared converter factory is added here, so branding responses are read without
        // a JSON:API converter.
        b.addConverterFactory(g)
        b.client(client)
        val api = b.build().create(BrandApi::class.java)
        val brandingApi = api as BrandApi
        Preconditions.checkNotNullFromProvides(brandingApi)
        val converterFactory = RemoteModelMapper()
        val dataSource = RemoteDataSource()
        dataSource.primary = brandingApi
        dataSource.secondary = converterFactory
        // The inner TelemetryAdapter wraps the data source, and the returned adapter wraps the
        // inner one.
        val rr = TelemetryAdapter(dataSource)
        return TelemetryAdapter(rr)
    }

    /**
     * Reads the application context from the parent's appContextModule and fails fast with
     * NullPointerException if it is null. The context goes into ContextActions built with 1, which
     * is wrapped in a TypedWrapper.
     */
    fun createAddToCalendarUseCase(): TypedWrapper {
        val context = parentComponent.appContextModule.context
        Preconditions.checkNotNullFromProvides(context)
        val actions = ContextActions(context, 1)
        return TypedWrapper(actions)
    }

    /**
     * Chains the cached CoursesApi with a PlatformStubs mapper in a UseCaseHolder and wraps that
     * in a RemoteRepository. SelectionUseCase combines this repository with the current school and
     * the current-section use case. The result goes into a SelectionHolder with the locale use
     * case and a new AppHelper.
     */
    fun createTicketsRepository(): SelectionHolder {
        val p = parentComponent
        val sp = p.provideCurrentSchool()
        val gc = p.currentSectionLazy.get() as GetCurrentSectionUseCase
        val cl = gradesRepo.get() as CoursesApi
        val mapper = PlatformStubs(MediaHelpers(1))
        val holder = UseCaseHolder()
        holder.primary = cl
        holder.secondary = mapper
        val sour = RemoteRepository(holder)
        // The SelectionUseCase constructor takes the school first, then the section use case, then
        // the remote source.
        val rep = SelectionUseCase(sp, gc, sour)
        val locale = p.provideGetLocaleUseCase()
        val helper = AppHelper(0)
        return SelectionHolder(rep, locale, helper)
    }

    /**
     * Creates the NotificationsApi service on the parent's secondary Retrofit, not the main one,
     * and wraps it twice: first in RemoteRepository, then in RemoteSource.
     */
    fun createPaymentsRepository(): RemoteSource {
        val p = parentComponent
        val cl = Providers.createService(
            p.secondaryRetrofitLazy.get() as Retrofit,
            "retrofit",
            NotificationsApi::class.java,
            "create(...)"
        ) as NotificationsApi
        Preconditions.checkNotNullFromProvides(cl)
        return RemoteSource(RemoteRepository(cl))
    }

    /**
     * Same inputs as createCalendarRepository, with a CoursesRepository as the result type.
     */
    fun createCoursesRepository(): CoursesRepository {
        val p = parentComponent
        val profile = ProfileUseCase(
            p.provideProfileRepository(),
            p.licenseLazy.get() as GetCurrentWardUseCase,
            p.provideGetAuthUserUseCase()
        )
        return CoursesRepository(profile, createAttachmentsRepository())
    }

    /**
     * Creates an AccountsApi service on the secondary Retrofit and pairs it with a new
     * RemoteModelMapper. The pair becomes the remote field of a new RemoteBackedRepository.
     * createSchoolRepository, createCalendarRepository and createCoursesRepository each call this
     * method, so each of their results holds its own repository.
     */
    fun createAttachmentsRepository(): RemoteBackedRepository {
        val p = parentComponent
        val ci = Providers.createService(
            p.secondaryRetrofitLazy.get() as Retrofit,
            "retrofit",
            AccountsApi::class.java,
            "create(...)"
        ) as AccountsApi
        Preconditions.checkNotNullFromProvides(ci)
        val ca = RemoteModelMapper()
        val m = RemotePair(ci, ca)
        val dh = RemoteBackedRepository()
        dh.remote = m
        return dh
    }

    /**
     * Builds a two-level holder. The inner GetChannelUseCase holds the current-section use case
     * and a RemoteRepository over the ChannelsApi service. The outer UseCaseHolder pairs that use
     * case with the locale use case.
     */
    fun createNotificationsRepository(): UseCaseHolder {
        val p = parentComponent
        val gc = p.currentSectionLazy.get() as GetCurrentSectionUseCase
        val cl = Providers.createService(
            p.retrofitLazy.get() as Retrofit,
            "retrofit",
            ChannelsApi::class.java,
            "create(...)"
        ) as ChannelsApi
        Preconditions.checkNotNullFromProvides(cl)
        val mapper = AppProviders(MediaHelpers(1))
        // The ChannelsApi service and a new AppProviders mapper are joined in an ApiCallHandler
        // before RemoteRepository wraps them.
        val r = RemoteRepository(ApiCallHandler(cl, mapper))
        val useCase = GetChannelUseCase()
        useCase.primary = gc
        useCase.secondary = r
        val locale = p.provideGetLocaleUseCase()
        val s = UseCaseHolder()
        s.primary = useCase
        s.secondary = locale
        return s
    }

    /**
     * Sets the parent's chat user handler and current-section use case as the two slots of a new
     * ChatCoordinator; nothing else is built.
     */
    fun createSearchRepository(): ChatCoordinator {
        val p = parentComponent
        val sp = p.provideChatUserHandler()
        val gc = p.currentSectionLazy.get() as GetCurrentSectionUseCase
        val y = ChatCoordinator()
        y.primary = sp
        y.secondary = gc
        return y
    }

    /**
     * Passes six values to SchedulesRepository in this order: a new NewsLoader over the parent's
     * feed store, the parent's own news loader and news articles, the profile repository, the
     * locale use case, and ContextActions built with 25. The first two arguments are distinct
     * loaders: one made here, one from the parent.
     */
    fun createSchedulesRepository(): SchedulesRepository {
        val p = parentComponent
        val store = p.feedStoreLazy.get() as FeedStore
        val helper = AppHelper(0)
        val loader = NewsLoader(store, helper, 1)
        val newsLoader = p.provideNewsLoader()
        val articles = p.provideNewsArticles()
        val profile = p.provideProfileRepository()
        val locale = p.provideGetLocaleUseCase()
        val context = p.appContextModule.context
        Preconditions.checkNotNullFromProvides(context)
        // The context is checked for null just before use, so a missing context fails here rather
        // than inside SchedulesRepository.
        val actions = ContextActions(context, 25)
        return SchedulesRepository(loader, newsLoader, articles, profile, locale, actions)
    }

    /**
     * Wraps the cached FormsRemoteApi with a ClassInfoMapper in an ApiCallHandler and then a
     * TypedWrapper. A SelectionRepository is built from the current school, the current-section
     * use case and that wrapper. It is returned in a SelectionHolder with a second, separate
     * ClassInfoMapper and the locale use case.
     */
    fun createOcRepository(): SelectionHolder {
        val p = parentComponent
        val sp = p.provideCurrentSchool()
        val gc = p.currentSectionLazy.get() as GetCurrentSectionUseCase
        val fa = infiniteScrollRepo.get() as FormsRemoteApi
        val rhs = ClassInfoMapper(13, MediaHelpers(1))
        val api = ApiCallHandler(fa, rhs)
        val delegate = TypedWrapper(api)
        val rep = SelectionRepository(sp, gc, delegate)
        val sp2 = p.provideGetLocaleUseCase()
        val fs = ClassInfoMapper(23)
        return SelectionHolder(rep, fs, sp2)
    }

    /**
     * Reads the application context twice and checks each read. It then builds two ContextActions,
     * with 26 and with 1, as the primary and secondary slots of a new RemoteDataSource.
     */
    fun createAthleticsResourceProvider(): RemoteDataSource {
        val p = parentComponent
        val ca = p.appContextModule.context
        Preconditions.checkNotNullFromProvides(ca)
        val as0 = ContextActions(ca, 26)
        val cb = p.appContextModule.context
        Preconditions.checkNotNullFromProvides(cb)
        val as1 = ContextActions(cb, 1)
        val rds = RemoteDataSource()
        rds.primary = as0
        rds.secondary = as1
        return rds
    }

    /**
     * The primary slot holds the raw LunchApi, and the secondary holds an ApiCallHandler over that
     * same object with a ResponseMapper. Both refer to one object because the cached provider
     * returns the same instance to both get() calls.
     */
    fun createLunchRepository(): AdapterFactory {
        val src1 = lunchApiProvider.get() as LunchApi
        val src2 = lunchApiProvider.get() as LunchApi
        val rds = ApiCallHandler(src2, ResponseMapper(11))
        val mp = ResponseMapper(11)
        val sr = AdapterFactory()
        sr.primary = src1
        sr.secondary = rds
        return sr
    }

    /**
     * Returns ContextActions built with 5 over the checked application context; each call makes a
     * new one.
     */
    fun createResourceProvider(): ContextActions {
        val p = parentComponent
        val ca = p.appContextModule.context
        Preconditions.checkNotNullFromProvides(ca)
        return ContextActions(ca, 5)
    }

    /**
     * Nests three holders. An AdapterFactory with the PaginationApi service and a ModelMappers
     * sits inside a RemoteBackedRepository. That repository is paired with the current school in a
     * UseCaseHolder, which becomes the only slot set on the returned UseCaseHolder.
     */
    fun createCombinedFeedUseCase(): UseCaseHolder {
        val p = parentComponent
        val sp = p.provideCurrentSchool()
        val ob = Providers.createService(
            p.retrofitLazy.get() as Retrofit,
            "retrofit",
            PaginationApi::class.java,
            "create(...)"
        ) as PaginationApi
        Preconditions.checkNotNullFromProvides(ob)
        val mp2 = MediaHelpers(1)
        val mps = ModelMappers(0)
        val inner = AdapterFactory()
        inner.primary = ob
        inner.secondary = mps
        val outer = RemoteBackedRepository()
        outer.remote = inner
        val combined = UseCaseHolder()
        combined.primary = sp
        combined.secondary = outer
        val result = UseCaseHolder()
        result.primary = combined
        return result
    }

    fun createGateway20(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 20)
    /**
     * Each createFormsStepN passes its own new FormRepository and the step number N. Building five
     * steps in a row means five Retrofit clients, all sharing the one cached FormsCache.
     */
    fun createFormsStep0(): FormsStep = FormsStep(createFormsRepository(), 0)
    fun createGateway2(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 2)
    fun createGateway0(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 0)
    /**
     * Wraps the parent's chat user handler in a new ChatUserHandler, with the character whose code
     * is 0 as the second argument.
     */
    fun createSchoolRepositoryAdapter(): ChatUserHandler = ChatUserHandler(parentComponent.provideChatUserHandler(), 0.toChar())

    fun createFormsStep1(): FormsStep = FormsStep(createFormsRepository(), 1)
    fun createFormsStep2(): FormsStep = FormsStep(createFormsRepository(), 2)
    fun createFormsStep3(): FormsStep = FormsStep(createFormsRepository(), 3)
    fun createFormsStep4(): FormsStep = FormsStep(createFormsRepository(), 4)

    /**
     * Same pattern as createGateway18; only the integer passed to AnalyticsTracker differs between
     * these methods.
     */
    fun createGateway19(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 19)
    fun createGateway1(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 1)
    fun createGateway14(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 14)
    fun createGateway6(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 6)
    fun createGateway9(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 9)
    fun createGateway3(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 3)
    fun createGateway10(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 10)
    fun createGateway11(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 11)
    fun createGateway12(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 12)
    fun createGateway5(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 5)
    fun createGateway16(): AnalyticsTracker = AnalyticsTracker(parentComponent.currentSchoolLazy.get() as AnalyticsClient, 16)

    /**
     * Wraps the cached HomeApi in a Chain and stores that as the remote of a new
     * RemoteBackedRepository. The repository is paired with the current school in HomeUseCase.
     */
    fun createHomeUseCase(): HomeUseCase {
        val school = parentComponent.provideCurrentSchool()
        val api = sectionPickerRepo.get() as HomeApi
        val chain = Chain(api)
        val repository = RemoteBackedRepository()
        repository.remote = chain
        return HomeUseCase(school, repository)
    }

    /**
     * Builds, from the inside out, an ApolloBuilder of the AthleticsApi service and a
     * ResponseMapper, then a ComponentDispatcher over it. An ApiCallHandler puts the
     * current-section use case ahead of the dispatcher, and the bundle adds a LiveFeedMapper built
     * with 13.
     */
    fun createAthleticsUseCases(): UseCaseBundle {
        val p = parentComponent
        val section = p.currentSectionLazy.get() as GetCurrentSectionUseCase
        val api = Providers.createService(
            p.retrofitLazy.get() as Retrofit,
            "retrofit",
            AthleticsApi::class.java,
            "create(...)"
        ) as AthleticsApi
        Preconditions.checkNotNullFromProvides(api)
        val mapper = ResponseMapper(MediaHelpers(1))
        // The service is made on the main Retrofit on each call; the mapper beside it is also new.
        val remote = ApolloBuilder(api, mapper)
        val componentDispatcher = ComponentDispatcher(remote)
        val handler = ApiCallHandler(section, componentDispatcher)
        return UseCaseBundle(handler, LiveFeedMapper(13))
    }

    /**
     * Passes seven values to FeedLoader in constructor order. Five come from the parent: feed
     * source, feed cache, class repository, feed options and profile repository. Two are made
     * here: a TaggedOption of 17 and false, and an AppHelper of 0.
     */
    fun createFeedLoader(): FeedLoader {
        val p = parentComponent
        return FeedLoader(
            p.provideFeedSource(),
            p.feedCacheLazy.get() as FeedCache,
            TaggedOption(17, false),
            p.classesRepositoryLazy.get() as ClassRepositoryImpl,
            p.provideFeedOptions(),
            AppHelper(0),
            p.provideProfileRepository()
        )
    }

    /**
     * Layers the cached SectionItemsApi like createCalendarSource does. The data source goes into
     * a ChatUserHandler, that sits beside the current-section use case in an ApolloBuilder, and
     * the result is bundled with a ModelMapper of 0.
     */
    fun createSectionItemsUseCases(): UseCaseBundle {
        val section = parentComponent.currentSectionLazy.get() as GetCurrentSectionUseCase
        val api = sectionChoiceRepo.get() as SectionItemsApi
        val mapper = LiveFeedMapper(MediaHelpers(1))
        val source = RemoteDataSource()
        source.primary = api
        source.secondary = mapper
        val handler = ChatUserHandler(source)
        val remote = ApolloBuilder(section, handler)
        return UseCaseBundle(remote, ModelMapper(0))
    }

    /**
     * Calls provideCurrentSchool twice, once for the bundle and once inside FormsOverviewUseCase.
     * It also builds a new FormRepository, so the overview gets its own forms Retrofit client like
     * every other forms caller.
     */
    fun createFormsOverview(): UseCaseBundle {
        val p = parentComponent
        return UseCaseBundle(
            p.provideCurrentSchool(),
            FormsOverviewUseCase(p.provideCurrentSchool(), createFormsRepository(), p.provideGetLocaleUseCase()),
            LiveFeedMapper(12),
            p.provideFormsSettings()
        )
    }

    /**
     * Creates the ChatApi service on the main Retrofit, pairs it with a ClassInfoMapper in an
     * ApolloBuilder, and wraps that in a RemoteSource.
     */
    fun createChatRepository(): RemoteSource {
        val api = Providers.createService(
            parentComponent.retrofitLazy.get() as Retrofit,
            "retrofit",
            ChatApi::class.java,
            "create(...)"
        ) as ChatApi
        Preconditions.checkNotNullFromProvides(api)
        val mapper = ClassInfoMapper(29, MediaHelpers(1))
        val remote = ApolloBuilder(api, mapper)
        return RemoteSource(remote)
    }

    fun createConfigPair(): RemotePair {
        val p = parentComponent
        // The `as Int` cast unboxes the parent's config value. It throws if that lazy yields null
        // or another type, before ConfigEntry is built.
        return RemotePair(ModelMapper(0), ConfigEntry(p.configValueLazy.get() as Int, p.provideConfigSource(), 1))
    }

    /**
     * Builds the same dining remote chain as createDiningUseCase. Here the section and the chain
     * are paired in a RemoteDataSource and bundled with a new LocaleManager.
     */
    fun createDiningMenusUseCases(): UseCaseBundle {
        val p = parentComponent
        val section = p.currentSectionLazy.get() as GetCurrentSectionUseCase
        val api = calendarSvc.get() as DiningMenusApi
        val helper = AppHelper(MediaHelpers(1))
        val chain = Chain(DiningRemoteDataSource(api, helper))
        val source = RemoteDataSource()
        source.primary = section
        source.secondary = chain
        val locale = app.locale3.LocaleManager()
        return UseCaseBundle(source, locale)
    }

    /**
     * The view-model providers by class name. The view models are the 88 unscoped ids, in the order
     * of the keys of AppComponent3.featureFlags, which lists the same names; a key is paired with its
     * provider as its view model is identified (the other keys are still release-build names).
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<androidx.lifecycle.ViewModel>> {
        // The map is built with string keys. LazyClassKeyMap.of at the end turns it into a Map
        // keyed by Class, which finds an entry by the class's name, so a key must equal a view
        // model's binary class name to be found. The size given to newMapBuilder only sets the
        // starting capacity; further entries still go in.
        val builder = dagger.internal.MapBuilder.newMapBuilder<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>(88)
        // Each `as` here is checked at run time only against the raw Provider interface, because
        // the ViewModel type argument is erased. A factory that yields some other type is caught
        // only where the caller uses the result.
        builder.put("Id.j", authRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("ke.j", schoolRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("pf.a", apiVersionSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.C", refreshSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.H", themeRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("ha.n", profileRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Y9.I0", moderationRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("eb.AthleticsViewModel", analyticsBridge as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("R6.b", pushRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        // analyticsBridge is put a second time under another key, so both keys return this same
        // provider object. The same holds for each provider listed more than once below.
        builder.put("R6.V", analyticsBridge as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("je.m", gradesRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("school2.SchoolViewModel", postCreationRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.announcements.ClassAnnouncementsViewModel", postsRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("w8.h", timeSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Fe.t", timeRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("ye.t", postCreationRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("w8.F", postsRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.classwork.ui.ClassworkListViewModel", libraryRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.c0", chunkRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.r0", homeworkRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("pf.k", settingsRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("dining.DiningViewModel", calendarRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.documents.detail.DocumentDetailViewModel", brandingSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Xa.u", blogRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.documents.ui.DocumentsViewModel", sportsRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Yb.i", roomRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.events2.CalendarEventsViewModel", formRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("home.FeedViewModel", sportsForm as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("w9.e", resourceSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Yb.U", calendarRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("t9.t", calendarSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("forms.list.FormsV2ListViewModel", detailScreenRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Vb.s", briefingRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Oe.j", merchRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.D0", sportsRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("ja.E", surveyRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("vc.x", classroomRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("va.w", formRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("d7.k", infiniteScrollRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.O0", sportsForm as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("d7.y", retrofitClient as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Fc.x", pickerSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.auth2.MainViewModel", emailSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("J6.B", attendanceRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.globalmessages.ui.GlobalMessagesViewModel", menuRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.chat.thread.ThreadsViewModel", lectureRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.y1", syncSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("n8.x", cacheSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("p8.v", validationRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.chat.thread.MessagesThreadViewModel", summerRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.chat.thread.ChatThreadViewModel", cvSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.background.session.SchoolHomeViewModel", geminiSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.N1", sectionPickerRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Qc.A", postLikeRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("le.w", pollRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.m2", inviteRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.tabs.TabsViewModel", raffleRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("qb.Q", oauthSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("school2.DocumentsViewModel", standardRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("me.p", paymentRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("yd.r", menuRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.chat.thread.MessagesViewModel", imageProcessingRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("pinnedmessages.PinnedMessagesViewModel", pdfSectionRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("w9.K", lectureRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("t9.S", abpRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.q2", pdfVideoRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("school.ClassFilterViewModel", chunkedRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("school2.SchoolsMenuViewModel", todoTaskRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("W9.B1", cvSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("ea.B", geminiSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.R2", supplementsRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("W8.x", participationRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.chat.events.UserMetadataViewModel", switchingProvider94 as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("d7.D", participationSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Ud.w", countdownRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("qf.b0", awardRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.assignment.listeners.SubmissionHistoryViewModel", switchingProvider100 as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.assignment.listeners.FeedbackViewModel", switchingProvider102 as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("d7.V", standardRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("t8.s", standardSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        // From here some keys use the providers declared in the view-model block rather than the
        // numbered repository and service fields.
        builder.put("app.messages.threadinfo.ChannelInfoViewModel", channelInfoViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.messages.selected.SelectedMessageViewModel", selectedMessageViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.messages.selected.ReportMessageViewModel", reportMessageViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.oblevel.ChannelInfoViewModel", switchingProvider108 as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.h3", pdfSectionRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.j3", chatRepoV2 as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("d7.j0", pdfSvc as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.chat.events.ChatUserMetadataViewModel", switchingProvider112 as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("Id.N3", chunkedRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("m9.n", todoTaskRepo as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        // The remaining entries use the view-model provider fields, in an order that differs from
        // their declaration order. Finding a provider therefore means searching by key, not by
        // position.
        builder.put("feed.LiveFeedViewModel", homeViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.forms2.PendingFormsViewModel", pendingFormsViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("news.nav.NewsViewModel", newsViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("survey.question.adapter.FormDetailViewModel", formDetailViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.shared.utils.TermsOfUseViewModel", termsOfUseViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.classdetail.ChatState", classroomsViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("coreui.WardSearch", wardSearchProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.messages.threads.PagedThreadsViewModel", threadAttachmentsViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.forms.details.FormDetailsViewModel", formDetailsViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.forms.details.EmailVerificationViewModel", emailVerificationViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.announcement.details.AnnouncementRepository", announcementDetailsViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("settings.ScreenStateHolder", termsOfUseSettingsProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.account.AccountSettingsViewModel", accountSettingsViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("optin.NotificationsOptInViewModel", notificationsOptInViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.classroom.info.ClassInfoViewModel", classInfoViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.chat.badges.MediaListener", mainScreenStateProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("preview.DocumentPreviewViewModel", documentPreviewViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("home.MenuCallback", organizationFeedViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("staff.StaffViewModel", staffViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.livefeed.ui.LiveFeedViewModel", liveFeedViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.school.GlobalMessagesViewModel", globalMessagesScreenViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.forms.widgets.FormsViewModel", formsSectionViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.shared.utils.OnboardingLanguageViewModel", onboardingLanguageViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.shared.utils.LanguagesViewModel", languagesViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.chat.threadinfo.ChatThreadViewModel", threadInfoViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.messages.contacts.MessageThreadViewModel", contactsPickerViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.chat.viewmodel.ChatThreadViewModel", messageDetailsViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.behavior.MediaSessionHandler", behaviorPageViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("overview.RewardsViewModel", rewardsViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.notes.NoteMessagesViewModel", noteMessagesViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.activitylog.ActivityLogViewModel", activityLogViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.attachments.ui.FeedViewModel", classStreamViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.account.MessageListener", languagePreferenceViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.media.pages.PagesViewModel", pagesViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.account.TimeZoneViewModel", timeZoneViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.account.ChannelReadState", defaultOrganizationViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.account.NotificationSettingsViewModel", messagesNotificationsViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.account.GroupsNotificationViewModel", groupsNotificationViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.account.ChannelTypeConfig", mySubscriptionsViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("app.account.ReactionListener", settingsHubViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        builder.put("attachmentsui.AttachmentsViewModel", attachmentsSheetViewModelProvider as javax.inject.Provider<androidx.lifecycle.ViewModel>)
        // LazyClassKeyMap resolves the name keys only when a lookup arrives, so building the map
        // loads none of the view model classes.
        return dagger.internal.LazyClassKeyMap.of(builder.build())
    }

    /**
     * Always returns an empty map, so no view model gets an assisted factory from this component.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
        return emptyMap()
    }
}
