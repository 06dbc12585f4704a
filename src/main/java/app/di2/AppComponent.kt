/*
 * Builds the app's object graph: the constructor takes the modules, init wraps each numbered
 * binding id in a provider field, and the methods build use cases, repositories and data sources
 * from those providers each time they are called. Providers behind DoubleCheck or SingleCheck
 * return one cached instance per component, so the many short-lived objects the methods build
 * share the same stores, APIs, clients and mutexes. Methods call one another to assemble larger
 * graphs, as initializationUseCase does. Alias properties expose existing providers under the
 * names other components read. Two lazy properties hold the class chat database and the repository
 * built over it.
 */
package app.di2

import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import dagger.internal.Preconditions
import app.analytics3.AnalyticsTracker as Analytics
import authdata.AuthManager
import app.auth3.UserRepository as AuthRepository
import authinfo.SaveAuthInfoUseCase
import authinfo.StoreAuthInfoUseCase
import app.auth.data.UserRemoteSource
import app.auth.local.UserLocalDataSource
import authstore.AuthStore
import app.support.AppProviders as AuthModule
import authuser.AuthUserUseCase
import app.support.ProviderFactory as UserModule
import channels.ChannelUseCase
import channels.ChatUserFilter
import chat.ChatConnectionUseCase
import chat.ChatDataSource
import chat.GroupsUseCase
import chat.InitChatClientUseCase
import chat.LogoutChatUserUseCase
import chatapi.ChatApi
import chat.api.ChatChannelApi as ChatChannelsApi
import chatapi.NotificationSchedulesMapper
import chat.api.NotificationScheduleApi as NotificationsApi
import app.chat.filter.ChatClientProvider
import chatlocal.ChatLocalStore
import chatprefs.ChatPreferences
import chatremote.ChatRemoteSource
import chatremote.RemoteSettingsApi
import chatremote.RemoteSettingsMapper
import chatdata.ChatRepository
import chatuser.ChatUserRepository
import chatusecase.ChatUserUseCase
import chatusecase.ChatUsersUseCase
import composite.CompositeUseCase
import branelor.mappers.ModelMappers as ConfigModule
import contentapi.ContentApi
import contentapi.ContentPagingSource
import contentcache.ContentCache
import contentdata.ContentRemoteSource
import contentdata.ContentRepository
import contentdomain.ContentMappingUseCase
import contentdomain.ContentRefreshUseCase
import contentdomain.ContentSourceUseCase
import contentdomain.ContentStateUseCase
import contentmapping.ContentItemMapper
import contentmapping.ContentMapper
import contentmodel.ContentPagingMapper
import app.intents.AttachmentsBridge as BindingModule
import app.intents.CompositeHelper as ComponentModule
import core.CompositeSource
import app.intents.ContextActions as ContextModule
import app.sync3.ClassesMapper as FactoryModule
import app.intents.LiveFeedMapper as MappingModule
import app.prefs.db.SchoolRepository
import directory.DirectoryApi
import directory.DirectoryMapper
import app.misc.AppHelper as DispatchersProvider
import featureflags.FeatureFlagUseCase
import api.FeatureFlagApi as FeatureFlagsApi
import app.coroutines.chain.RoomsSettingsSync as FeatureFlagsRepository
import cache2.CacheStore as FeatureFlagsLocalSource
import app.flow.RemoteFlagStore as FeatureFlagsRemoteSource
import groupsapi.GroupsApi
import groupsdao.GroupsDao
import groupsdata.GroupsRepository
import groupsremote.GroupsRemoteSource
import groupsusecase.GroupsQueryUseCase
import initialization.InitSessionUseCase
import injection.Providers
import local.GroupsLocalSource
import locale.GetCurrentLocaleUseCase
import locale.LocaleMapper
import app.locale3.LocaleUseCase
import localedata.LocaleStore
import localefile.LocaleFileSource
import localesource.LocaleSource
import logout.LogoutUseCase
import app.util3.MediaHelpers as MapperModule
import notifications.NotificationsUseCase
import notificationsdata.NotificationsSource
import organization.InitOrganizationUseCase
import organization.OrganizationDataSource
import organization.OrganizationSchoolUseCase
import organizationapi.OrganizationApi
import app.school.cache.SchoolCache
import app.forms.repository.SchoolsRepository as OrganizationRepository
import app.school.sync.SchoolSyncer as OrganizationLocalSource
import keyvalue.KeyValueRepository
import prefs.SharedPreferencesStore
import profile.ProfileUseCase
import rooms.InitRoomsUseCase
import school.SchoolDataUseCase
import school.SchoolUseCase
import schoolcache.SchoolCache
import schooldata.SchoolDataSource
import settings.SettingsRepository
import settingsdomain.SettingsUseCase
import staff.StaffUseCase
import startup.InitializationUseCase
import mapping.ModelMapper as StorageModule
import streams.StreamsRepository
import app.streams2.StreamsApi
import streamsapi.StreamsMapper
import streamsusecase.StreamsUseCase
import app.data.RoomDataMapper as SupportModule
import tokenauth.TokenAuthenticator
import usecase.CombinedUseCase
import app.support2.PlatformStubs as UseCaseModule
import usecases.PairedUseCase
import usecase.AccountUseCase as SubscriptionsUseCase
import usecase.PreferenceUseCase as UserUseCase
import version.ClearVersionUseCase
import app.timezone.TimeZoneUseCase
import app.locale.GetCurrentLocaleUseCase as AppLocaleUseCase
import app.login.LoginWithFusionUseCase
import app.repository.AppStorage
import app.schools.GetSchoolsUseCase
import app.subscriptions.FetchSubscriptionsUseCase
import repository.UserRepositoryImpl
import app.badges.BadgeRepository
import app.repository.AppRepository
import picker.DatePickerBuilder
import app.deps.ChatClientConfig
import app.deps.ChatDependencies
import app.deps.ChatStarter
import app.deps.MapConverter
import app.deps.ReadyChecker
import app.deps.SummaryRepository
import app.notifications.RefreshNotificationCenterUnreadCountUseCase
import app.startup.InitAppDataUseCase
import app.startup.StartupLauncher
import io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory
import io.getstream.chat.android.state.plugin.config.StatePluginConfig
import io.getstream.chat.android.state.plugin.factory.StreamStatePluginFactory

class AppComponent(
  @JvmField val secondStorageModule: StorageModule,
  @JvmField val contextModule: ContextModule,
  @JvmField val secondConfigModule: ConfigModule,
  @JvmField val secondSupportModule: SupportModule,
  @JvmField val mapperModule: MapperModule,
  @JvmField val factoryModule: FactoryModule,
  @JvmField val authModule: AuthModule,
  @JvmField val fourthBindingModule: BindingModule,
  @JvmField val secondMapperModule: MapperModule,
  @JvmField val thirdMapperModule: MapperModule,
  @JvmField val secondMappingModule: MappingModule,
  componentModule: ComponentModule,
  @JvmField val thirdBindingModule: BindingModule,
  @JvmField val secondBindingModule: BindingModule,
  @JvmField val bindingModule: BindingModule,
  @JvmField val storageModule: StorageModule,
  @JvmField val useCaseModule: UseCaseModule,
  thirdConfigModule: ConfigModule,
  @JvmField val userModule: UserModule,
  @JvmField val thirdMappingModule: MappingModule,
  fourthConfigModule: ConfigModule,
  @JvmField val thirdStorageModule: StorageModule,
  @JvmField val supportModule: SupportModule,
  fourthMappingModule: MappingModule,
  @JvmField val dispatchersModule: DispatchersProvider,
  @JvmField val configModule: ConfigModule,
  @JvmField val mappingModule: MappingModule,
  @JvmField val thirdSupportModule: SupportModule,
) : ApplicationInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
  // Points back at this instance, giving Java callers a field through which to read the component.
  @JvmField val component: AppComponent = this

  // Each provider is keyed by the binding id that SwitchingProvider resolves.
  @JvmField val provider5: dagger.internal.Provider<*>
  @JvmField val provider4: dagger.internal.Provider<*>
  @JvmField val provider3: dagger.internal.Provider<*>
  @JvmField val provider8: dagger.internal.Provider<*>
  // Id 7, built through Providers.provider with no DoubleCheck here; logoutUseCase casts it to
  // SharedPreferencesStore and hands it to LogoutUseCase.
  @JvmField val sharedPreferencesProvider: dagger.internal.Provider<*>
  @JvmField val provider6: dagger.internal.Provider<*>
  @JvmField val provider9: dagger.internal.Provider<*>
  // Id 2, read as AuthStore by storeAuthInfoUseCase and by the SaveAuthInfoUseCase inside
  // getAuthUserUseCase; it gets no caching wrapper in this class.
  @JvmField val authStoreProvider: dagger.internal.Provider<*>
  @JvmField val provider10: dagger.internal.Provider<*>
  // Id 12, read twice in each getAuthUserUseCase call (once for TokenAuthenticator, once as the
  // third CombinedUseCase argument) and again by logoutUseCase; with no DoubleCheck here, whether
  // those reads return one object depends on Providers.provider.
  @JvmField val authManagerProvider: dagger.internal.Provider<*>
  @JvmField val provider16: dagger.internal.Provider<*>
  @JvmField val provider17: dagger.internal.Provider<*>
  @JvmField val provider15: dagger.internal.Provider<*>
  @JvmField val provider14: dagger.internal.Provider<*>
  // Id 18, the Mutex passed to AuthRepository, SaveAuthInfoUseCase, StoreAuthInfoUseCase,
  // AuthUserUseCase, InitSessionUseCase and LogoutUseCase. Locks coordinate only if these reads
  // return one object; unlike organizationMutexProvider (id 84), it has no DoubleCheck here, so
  // that depends on Providers.provider.
  @JvmField val authInfoMutexProvider: dagger.internal.Provider<*>
  @JvmField val userMutexProvider: dagger.internal.Provider<*>
  // Id 13, DoubleCheck-cached, so every AuthRepository gets the same object as its first argument.
  // fetchSubscriptionsUseCase casts this binding to UserRepositoryImpl, so the object must be both
  // a UserRemoteSource and a UserRepositoryImpl, or one of the casts throws ClassCastException.
  @JvmField val authLocalSourceProvider: dagger.internal.Provider<*>
  @JvmField val repositoryMutexProvider: dagger.internal.Provider<*>
  @JvmField val secondRepositoryMutexProvider: dagger.internal.Provider<*>
  @JvmField val provider21: dagger.internal.Provider<*>
  @JvmField val provider24: dagger.internal.Provider<*>
  // Id 20, DoubleCheck-cached; it is cast to UserLocalDataSource and passed second to each
  // AuthRepository.
  @JvmField val authRemoteSourceProvider: dagger.internal.Provider<*>
  @JvmField val provider26: dagger.internal.Provider<*>
  @JvmField val localeStoreProvider: dagger.internal.Provider<*>
  @JvmField val provider11: dagger.internal.Provider<*>
  @JvmField val provider1: dagger.internal.Provider<*>
  @JvmField val localeMutexProvider: dagger.internal.Provider<*>
  @JvmField val provider27: dagger.internal.Provider<*>
  // Id 0, the cached OkHttpClient that httpSource pairs with the base string of id 47;
  // resourceLazy returns this same provider object.
  @JvmField val clientProvider: dagger.internal.Provider<*>
  @JvmField val provider30: dagger.internal.Provider<*>
  @JvmField val provider29: dagger.internal.Provider<*>
  // Ids 32 (Long) and 33 (Int) are DoubleCheck-cached boxed values, and each read unboxes through
  // an as cast that throws ClassCastException if the binding yields another type. The Int feeds
  // settings, subscriptions, profile, the groups queries, fetchSubscriptionsUseCase and the flag
  // sync in initAppDataUseCase.
  @JvmField val longValueProvider: dagger.internal.Provider<*>
  @JvmField val intValueProvider: dagger.internal.Provider<*>
  @JvmField val provider34: dagger.internal.Provider<*>
  // Id 31, cast to Analytics in logoutUseCase; currentSchoolLazy and analyticsTrackerProvider both
  // return this one provider, so readers of either alias get the same cached instance.
  @JvmField val analyticsProvider: dagger.internal.Provider<*>
  @JvmField val provider35: dagger.internal.Provider<*>
  @JvmField val provider40: dagger.internal.Provider<*>
  @JvmField val provider42: dagger.internal.Provider<*>
  @JvmField val provider41: dagger.internal.Provider<*>
  // Three Retrofit bindings are in use: id 39 here (DoubleCheck, for contentApi), id 52
  // (apiRetrofitProvider, for the groups, feature-flag, directory and chat-message APIs) and id 78
  // (organizationRetrofitProvider, for OrganizationApi). An API moved to another of them talks to
  // whatever that instance is configured with.
  @JvmField val retrofitProvider: dagger.internal.Provider<*>
  @JvmField val contentPagingSourceProvider: dagger.internal.Provider<*>
  @JvmField val provider44: dagger.internal.Provider<*>
  @JvmField val contentItemMapperProvider: dagger.internal.Provider<*>
  @JvmField val contentMapperProvider: dagger.internal.Provider<*>
  @JvmField val provider46: dagger.internal.Provider<*>
  @JvmField val stringValueProvider: dagger.internal.Provider<*>
  @JvmField val provider50: dagger.internal.Provider<*>
  @JvmField val provider49: dagger.internal.Provider<*>
  @JvmField val apiRetrofitProvider: dagger.internal.Provider<*>
  @JvmField val provider51: dagger.internal.Provider<*>
  @JvmField val provider53: dagger.internal.Provider<*>
  // Id 48, cached; settingsUseCase wraps it in a new SettingsUseCase on every call, so every such
  // wrapper reads one repository.
  @JvmField val settingsRepositoryProvider: dagger.internal.Provider<*>
  // Id 37, read by contentStateUseCase, contentDispatchUseCase, contentRefreshUseCase and
  // contentMappingUseCase; it has no caching wrapper here.
  @JvmField val contentRepositoryProvider: dagger.internal.Provider<*>
  @JvmField val provider36: dagger.internal.Provider<*>
  @JvmField val streamsApiProvider: dagger.internal.Provider<*>
  @JvmField val provider54: dagger.internal.Provider<*>
  @JvmField val provider56: dagger.internal.Provider<*>
  @JvmField val provider58: dagger.internal.Provider<*>
  @JvmField val provider59: dagger.internal.Provider<*>
  @JvmField val provider57: dagger.internal.Provider<*>
  @JvmField val provider61: dagger.internal.Provider<*>
  @JvmField val featureFlagsLocalSourceProvider: dagger.internal.Provider<*>
  // Id 63, cast in featureFlagsRemoteSource to the flag SDK's client type and paired with the
  // FeatureFlagsApi built there.
  @JvmField val launchDarklyProvider: dagger.internal.Provider<*>
  @JvmField val contentCacheProvider: dagger.internal.Provider<*>
  @JvmField val chatLocalStoreProvider: dagger.internal.Provider<*>
  @JvmField val provider66: dagger.internal.Provider<*>
  @JvmField val chatApiProvider: dagger.internal.Provider<*>
  @JvmField val provider70: dagger.internal.Provider<*>
  @JvmField val provider71: dagger.internal.Provider<*>
  @JvmField val provider72: dagger.internal.Provider<*>
  @JvmField val provider69: dagger.internal.Provider<*>
  @JvmField val provider68: dagger.internal.Provider<*>
  @JvmField val provider75: dagger.internal.Provider<*>
  @JvmField val provider74: dagger.internal.Provider<*>
  @JvmField val provider73: dagger.internal.Provider<*>
  // Id 67, DoubleCheck-cached, so every ChannelUseCase variant, the chat connection, logout and
  // notification paths, and ChatStarter's lambda share one ChatClientProvider.
  @JvmField val chatClientProviderProvider: dagger.internal.Provider<*>
  @JvmField val notificationsApiProvider: dagger.internal.Provider<*>
  @JvmField val notificationSchedulesMapperProvider: dagger.internal.Provider<*>
  @JvmField val provider79: dagger.internal.Provider<*>
  @JvmField val provider80: dagger.internal.Provider<*>
  @JvmField val organizationRetrofitProvider: dagger.internal.Provider<*>
  @JvmField val provider82: dagger.internal.Provider<*>
  @JvmField val databaseProvider: dagger.internal.Provider<*>
  // Id 84, DoubleCheck-cached: each organizationRepository call reads it twice and gets the same
  // Mutex both times. initializationUseCase's session and organization steps get it too, so all
  // these separately built objects lock one Mutex.
  @JvmField val organizationMutexProvider: dagger.internal.Provider<*>
  @JvmField val organizationDaoProvider: dagger.internal.Provider<*>
  @JvmField val organizationPreferencesProvider: dagger.internal.Provider<*>
  @JvmField val provider86: dagger.internal.Provider<*>
  // Id 88, the Mutex that GroupsUseCase receives; its three GroupsRepository instances are built
  // without it.
  @JvmField val groupsMutexProvider: dagger.internal.Provider<*>
  @JvmField val groupsDaoProvider: dagger.internal.Provider<*>
  @JvmField val provider92: dagger.internal.Provider<*>
  @JvmField val provider93: dagger.internal.Provider<*>
  @JvmField val provider91: dagger.internal.Provider<*>
  @JvmField val provider90: dagger.internal.Provider<*>
  @JvmField val provider89: dagger.internal.Provider<*>
  @JvmField val provider94: dagger.internal.Provider<*>
  @JvmField val provider97: dagger.internal.Provider<*>
  @JvmField val provider96: dagger.internal.Provider<*>
  @JvmField val remoteSettingsApiProvider: dagger.internal.Provider<*>
  @JvmField val remoteSettingsMapperProvider: dagger.internal.Provider<*>
  @JvmField val provider101: dagger.internal.Provider<*>
  @JvmField val provider102: dagger.internal.Provider<*>
  @JvmField val provider103: dagger.internal.Provider<*>
  @JvmField val provider100: dagger.internal.Provider<*>
  @JvmField val provider104: dagger.internal.Provider<*>
  @JvmField val schoolDataSourceProvider: dagger.internal.Provider<*>
  @JvmField val provider105: dagger.internal.Provider<*>
  @JvmField val provider110: dagger.internal.Provider<*>
  @JvmField val provider109: dagger.internal.Provider<*>
  @JvmField val provider112: dagger.internal.Provider<*>
  @JvmField val provider111: dagger.internal.Provider<*>
  @JvmField val provider108: dagger.internal.Provider<*>
  // Id 107, cached; logoutUseCase reads it and passes it to LogoutUseCase.
  @JvmField val clearVersionUseCaseProvider: dagger.internal.Provider<*>
  @JvmField val provider113: dagger.internal.Provider<*>
  @JvmField val provider114: dagger.internal.Provider<*>
  // Id 106, cached, so initializationUseCase and the Rooms lambda in initAppDataUseCase reach the
  // same InitRoomsUseCase.
  @JvmField val initRoomsUseCaseProvider: dagger.internal.Provider<*>
  @JvmField val chatChannelsApiProvider: dagger.internal.Provider<*>
  @JvmField val provider116: dagger.internal.Provider<*>
  // MainActivity's injected members (ids 117 and 118), read by its injector.
  @JvmField val timeZoneLazy: dagger.internal.Provider<*>
  @JvmField val localLazy: dagger.internal.Provider<*>
  // The signed-in user store (id 119), shared by the API authenticator and the main screen.
  @JvmField val authUserProvider: dagger.internal.Provider<*>
  // The shared-preferences manager (id 120).
  @JvmField val permissionPreferencesProvider: dagger.internal.Provider<*>
  // The bearer-token interceptor of the API client (id 121): sign-in sets its token.
  @JvmField val authTokenInterceptorProvider: dagger.internal.Provider<*>
  // The application's coroutine scope (id 122), for work that outlives every screen.
  @JvmField val applicationScopeProvider: dagger.internal.Provider<*>
  // The main screen's Rooms user (id 123), one per app.
  @JvmField val roomsUserStoreProvider: dagger.internal.Provider<*>
  // The badge repository (id 124) and the badge notifier over it (id 125), one per app.
  @JvmField val badgeRepositoryProvider: dagger.internal.Provider<*>
  @JvmField val badgesNotifierProvider: dagger.internal.Provider<*>
  // The app's settings on the device (id 126), which records the push token with the server.
  @JvmField val appRepositoryProvider: dagger.internal.Provider<*>

  // Each field is assigned exactly once here. On the JVM, a provider field read before its own
  // line runs is null even though Kotlin types it non-null, so any get() that reaches an
  // unassigned field fails. Three wrappings are used: Providers.provider with no caching wrapper
  // in this block, DoubleCheck for a thread-safe cached instance, and SingleCheck (ids 36, 54 and
  // 56) for a cached instance without locking.
  init {
    this.provider5 = Providers.provider(this, 5)
    this.provider4 = Providers.provider(this, 4)
    this.provider3 = Providers.provider(this, 3)
    this.provider8 = Providers.provider(this, 8)
    this.sharedPreferencesProvider = Providers.provider(this, 7)
    this.provider6 = Providers.provider(this, 6)
    this.provider9 = Providers.provider(this, 9)
    this.authStoreProvider = Providers.provider(this, 2)
    this.provider10 = Providers.provider(this, 10)
    this.authManagerProvider = Providers.provider(this, 12)
    this.provider16 = Providers.provider(this, 16)
    this.provider17 = Providers.provider(this, 17)
    this.provider15 = Providers.provider(this, 15)
    this.provider14 = Providers.provider(this, 14)
    this.authInfoMutexProvider = Providers.provider(this, 18)
    this.userMutexProvider = Providers.provider(this, 19)
    // DoubleCheck.provider calls no get() itself, so id 13 is built on the first get(), under a
    // lock; every later get() returns that same object, one per AppComponent.
    this.authLocalSourceProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 13))
    this.repositoryMutexProvider = Providers.provider(this, 22)
    this.secondRepositoryMutexProvider = Providers.provider(this, 23)
    this.provider21 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 21))
    this.provider24 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 24))
    this.authRemoteSourceProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 20))
    this.provider26 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 26))
    this.localeStoreProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 25))
    this.provider11 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 11))
    this.provider1 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 1))
    this.localeMutexProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 28))
    this.provider27 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 27))
    this.clientProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 0))
    this.provider30 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 30))
    this.provider29 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 29))
    this.longValueProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 32))
    this.intValueProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 33))
    this.provider34 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 34))
    this.analyticsProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 31))
    this.provider35 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 35))
    this.provider40 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 40))
    this.provider42 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 42))
    this.provider41 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 41))
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 39))
    this.contentPagingSourceProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 38))
    this.provider44 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 44))
    this.contentItemMapperProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 43))
    this.contentMapperProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 45))
    this.provider46 = Providers.provider(this, 46)
    this.stringValueProvider = Providers.provider(this, 47)
    this.provider50 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 50))
    this.provider49 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 49))
    this.apiRetrofitProvider = Providers.provider(this, 52)
    this.provider51 = Providers.provider(this, 51)
    this.provider53 = Providers.provider(this, 53)
    this.settingsRepositoryProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 48))
    this.contentRepositoryProvider = Providers.provider(this, 37)
    // SingleCheck caches the first value but takes no lock, so two threads racing on the first
    // get() can each build id 36; after that, one value is kept.
    this.provider36 = dagger.internal.SingleCheck.provider(SwitchingProvider<Any>(this, 36))
    this.streamsApiProvider = Providers.provider(this, 55)
    this.provider54 = dagger.internal.SingleCheck.provider(SwitchingProvider<Any>(this, 54))
    this.provider56 = dagger.internal.SingleCheck.provider(SwitchingProvider<Any>(this, 56))
    this.provider58 = Providers.provider(this, 58)
    this.provider59 = Providers.provider(this, 59)
    this.provider57 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 57))
    this.provider61 = Providers.provider(this, 61)
    this.featureFlagsLocalSourceProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 62))
    this.launchDarklyProvider = Providers.provider(this, 63)
    this.contentCacheProvider = Providers.provider(this, 60)
    this.chatLocalStoreProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 64))
    this.provider66 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 66))
    this.chatApiProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 65))
    this.provider70 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 70))
    this.provider71 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 71))
    this.provider72 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 72))
    this.provider69 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 69))
    this.provider68 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 68))
    this.provider75 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 75))
    this.provider74 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 74))
    this.provider73 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 73))
    this.chatClientProviderProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 67))
    this.notificationsApiProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 76))
    this.notificationSchedulesMapperProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 77))
    this.provider79 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 79))
    this.provider80 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 80))
    this.organizationRetrofitProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 78))
    this.provider82 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 82))
    this.databaseProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 81))
    this.organizationMutexProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 84))
    this.organizationDaoProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 83))
    this.organizationPreferencesProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 85))
    this.provider86 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 86))
    this.groupsMutexProvider = Providers.provider(this, 88)
    this.groupsDaoProvider = Providers.provider(this, 87)
    this.provider92 = Providers.provider(this, 92)
    this.provider93 = Providers.provider(this, 93)
    this.provider91 = Providers.provider(this, 91)
    this.provider90 = Providers.provider(this, 90)
    this.provider89 = Providers.provider(this, 89)
    this.provider94 = Providers.provider(this, 94)
    this.provider97 = Providers.provider(this, 97)
    this.provider96 = Providers.provider(this, 96)
    this.remoteSettingsApiProvider = Providers.provider(this, 95)
    this.remoteSettingsMapperProvider = Providers.provider(this, 98)
    this.provider101 = Providers.provider(this, 101)
    this.provider102 = Providers.provider(this, 102)
    this.provider103 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 103))
    this.provider100 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 100))
    this.provider104 = Providers.provider(this, 104)
    this.schoolDataSourceProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 99))
    this.provider105 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 105))
    this.provider110 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 110))
    this.provider109 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 109))
    this.provider112 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 112))
    this.provider111 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 111))
    this.provider108 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 108))
    this.clearVersionUseCaseProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 107))
    this.provider113 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 113))
    this.provider114 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 114))
    this.initRoomsUseCaseProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 106))
    this.chatChannelsApiProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 115))
    this.provider116 = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 116))
    // Of MainActivity's two members, id 117 has no DoubleCheck wrapper here, while id 118 is
    // DoubleCheck-cached.
    this.timeZoneLazy = Providers.provider(this, 117)
    this.localLazy = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 118))
    this.authUserProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 119))
    this.permissionPreferencesProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 120))
    this.authTokenInterceptorProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 121))
    this.applicationScopeProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 122))
    this.roomsUserStoreProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 123))
    this.badgeRepositoryProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 124))
    this.badgesNotifierProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 125))
    this.appRepositoryProvider = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(this, 126))
  }

  // Builds a new AuthRepository on each call; the trailing 0 is the only difference from the
  // UserUseCase built with 2 and 4 in timeZoneUseCase and with 3 in logoutUseCase.
  fun userUseCase(): UserUseCase {
    return UserUseCase(authRepository(), 0)
  }

  fun chatConnectionUseCase(): ChatConnectionUseCase {
    // Uses the cached id 67 with a new ChatUserUseCase (variant 0) from getChatUserUseCase;
    // initializationUseCase instead calls the ChatConnectionUseCase constructor that takes a
    // streams repository and an organization repository.
    val chatClientProvider = chatClientProviderProvider.get() as ChatClientProvider
    val chatUserUseCase = getChatUserUseCase()
    return ChatConnectionUseCase(chatClientProvider, chatUserUseCase)
  }

  fun settingsUseCase(): SettingsUseCase {
    // Both values come from DoubleCheck providers, so only the SettingsUseCase wrapper is new per
    // call; contentRemoteSource, contentRefreshUseCase, contentMappingUseCase and
    // provideFormsSettings each get their own wrapper over the same repository.
    val repository = settingsRepositoryProvider.get() as SettingsRepository
    val intValue = intValueProvider.get() as Int
    return SettingsUseCase(repository, intValue)
  }

  fun currentSchoolUseCase(): PairedUseCase {
    // Builds two OrganizationRepository instances, one inside getCurrentSchool and one here, both
    // over the shared database, dao, preferences and Mutex.
    return PairedUseCase(getCurrentSchool(), organizationRepository())
  }

  fun schoolUseCase(): SchoolUseCase {
    // Pairs the Long of id 32 with a new OrganizationRepository; initializationUseCase calls this
    // three times and so gets three repositories.
    return SchoolUseCase(longValueProvider.get() as Long, organizationRepository())
  }

  fun channelUseCase6(): ChannelUseCase {
    // Every ChannelUseCase method passes the same cached client provider and differs only in the
    // integer: 1, 2, 3 or 6.
    return ChannelUseCase(chatClientProviderProvider.get() as ChatClientProvider, 6)
  }

  fun getSubscriptionsUseCase(): SubscriptionsUseCase {
    // Same shape as subscriptionsUseCase, but with a trailing 1 instead of 0; both put the Int of
    // id 33 first and build a new AuthRepository.
    return SubscriptionsUseCase(intValueProvider.get() as Int, authRepository(), 1)
  }

  fun localeUseCase(): LocaleUseCase {
    // Variant 0 over a new locale repository; initSessionUseCase and getCurrentLocaleUseCase
    // construct variant 1 directly.
    return LocaleUseCase(localeRepository(), 0)
  }

  fun chatUserRepository(): ChatUserRepository {
    // Dagger's checkNotNullFromProvides throws NullPointerException on a null context, so a
    // missing context fails here instead of inside ChatPreferences.
    val context = contextModule.context
    Preconditions.checkNotNullFromProvides(context)
    // ChatPreferences and both data sources are new on each call, while the local store (id 64)
    // and ChatApi (id 65) are cached, so every ChatUserRepository wraps the same store and API.
    val preferences = ChatPreferences(context)
    val localStore = chatLocalStoreProvider.get() as ChatLocalStore
    val local = ChatDataSource(preferences, localStore)
    val remote = ChatRemoteSource(chatApiProvider.get() as ChatApi)
    return ChatUserRepository(local, remote)
  }

  fun schoolDataUseCase(): SchoolDataUseCase {
    // schoolDataSourceProvider is DoubleCheck-cached (id 99), so the second argument, the
    // SchoolCache wrapper and the SchoolUseCase from localSchoolUseCase all wrap one
    // SchoolDataSource.
    return SchoolDataUseCase(
      longValueProvider.get() as Long,
      schoolDataSourceProvider.get() as SchoolDataSource,
      localSchoolUseCase(),
      SchoolCache(schoolDataSourceProvider.get() as SchoolDataSource),
    )
  }

  // Assembles start-up as InitializationUseCase(subscriptions, organization init, Rooms init, chat
  // client init). Each organizationRepository call yields a new repository: three direct calls,
  // three inside organizationStreamsRepository, three inside schoolUseCase and five inside
  // organizationSchoolUseCase make fourteen. All fourteen share the Mutex of id 84 and the cached
  // database, dao and preferences of ids 81, 83 and 85.
  fun initializationUseCase(): InitializationUseCase {
    val subscriptions = getSubscriptionsUseCase()
    val organizationSchool = schoolUseCase()
    val sessionSchool = schoolUseCase()
    val dataSourceRepository = organizationRepository()
    val organizationDataSource = OrganizationDataSource(dataSourceRepository)
    val sessionRepository = organizationRepository()
    val context = contextModule.context
    Preconditions.checkNotNullFromProvides(context)
    // A new ContextModule over the same context, with 3, separate from the injected contextModule.
    val sessionContextModule = ContextModule(context, 3)
    // This is the same object as initMutex below, since id 84 is cached, so InitSessionUseCase and
    // InitOrganizationUseCase lock one Mutex; kotlinx Mutex is not reentrant, so a step that holds
    // it must not wait for it through the other.
    val sessionMutex = organizationMutexProvider.get() as kotlinx.coroutines.sync.Mutex
    val initSession = InitSessionUseCase(sessionSchool, organizationDataSource, sessionRepository, sessionContextModule, sessionMutex)
    val combinedSchool = schoolUseCase()
    val combinedStreams = organizationStreamsRepository()
    val connectionStreams = organizationStreamsRepository()
    val connectionRepository = organizationRepository()
    // This ChatConnectionUseCase constructor takes a streams repository and an organization
    // repository, unlike the one chatConnectionUseCase calls.
    val chatConnection = ChatConnectionUseCase(connectionStreams, connectionRepository)
    val combined = CombinedUseCase(combinedSchool, combinedStreams, chatConnection)
    val organizationSchoolStep = organizationSchoolUseCase()
    val initStreams = organizationStreamsRepository()
    val initMutex = organizationMutexProvider.get() as kotlinx.coroutines.sync.Mutex
    val initOrganization = InitOrganizationUseCase(organizationSchool, initSession, combined, organizationSchoolStep, initStreams, initMutex)
    val initRooms = initRoomsUseCaseProvider.get() as InitRoomsUseCase
    val chatClientProvider = chatClientProviderProvider.get() as ChatClientProvider
    val userRepository = chatUserRepository()
    // Variant 9 of ChatUserUseCase over its own ChatUserRepository. InitChatClientUseCase here
    // takes it with the client provider, while initChatClientUseCase passes a ChatUserRepository
    // in that place.
    val chatUser = ChatUserUseCase(userRepository, 9)
    val initChatClient = InitChatClientUseCase(chatUser, chatClientProvider)
    return InitializationUseCase(subscriptions, initOrganization, initRooms, initChatClient)
  }

  fun featureFlagUseCase(): FeatureFlagUseCase {
    // Both flag use cases build a new FeatureFlagsRepository per call, and with it a new
    // FeatureFlagsApi; they differ only in the trailing 0 or 2.
    return FeatureFlagUseCase(featureFlagsRepository(), 0)
  }

  fun featureFlagUseCase2(): FeatureFlagUseCase {
    return FeatureFlagUseCase(featureFlagsRepository(), 2)
  }

  fun localeRepository(): CompositeSource {
    // The locale store (id 25) is cached, while the file source, mapping and composite are new per
    // call; getCurrentLocaleUseCase calls this three times in all and so gets three composites
    // over one store.
    val localeStore = localeStoreProvider.get() as LocaleStore
    val context = contextModule.context
    Preconditions.checkNotNullFromProvides(context)
    val baseDispatcher: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default
    val dispatcher: kotlinx.coroutines.MainCoroutineDispatcher = Dispatchers.Main
    // Dispatchers.Main needs a main-dispatcher implementation on the classpath; without one,
    // kotlinx returns a dispatcher that throws when it is used, not at this check.
    Preconditions.checkNotNullFromProvides(dispatcher)
    val fileSource = LocaleFileSource(context, dispatcher)
    val mapping = MappingModule(9)
    val localeSource = LocaleSource(fileSource, mapping)
    return CompositeSource(localeStore, localeSource)
  }

  fun chatUsersUseCase(): ChatUsersUseCase {
    // Three ChatUserUseCase variants (14, 4 and 10), each over its own ChatUserRepository, plus a
    // new ChatUserFilter and the cached client provider.
    return ChatUsersUseCase(
      ChatUserUseCase(chatUserRepository(), 14),
      ChatUserUseCase(chatUserRepository(), 4),
      ChatUserUseCase(chatUserRepository(), 10),
      ChatUserFilter(),
      chatClientProviderProvider.get() as ChatClientProvider,
    )
  }

  /**
   * The inner SaveAuthInfoUseCase and the outer StoreAuthInfoUseCase both take their Mutex from
   * authInfoMutexProvider (id 18). getAuthUserUseCase builds SaveAuthInfoUseCase the same way.
   */
  fun storeAuthInfoUseCase(): StoreAuthInfoUseCase {
    val repository = authRepository()
    val authStore = authStoreProvider.get() as AuthStore
    // localeUseCase builds a new locale repository each call, so each SaveAuthInfoUseCase gets its
    // own LocaleUseCase over the cached locale store.
    val locale = localeUseCase()
    val saveMutex = authInfoMutexProvider.get() as kotlinx.coroutines.sync.Mutex
    val saveAuthInfoUseCase = SaveAuthInfoUseCase(repository, authStore, locale, saveMutex)
    val authInfoMutex = authInfoMutexProvider.get() as kotlinx.coroutines.sync.Mutex
    return StoreAuthInfoUseCase(saveAuthInfoUseCase, authInfoMutex)
  }

  fun logoutUseCase(): LogoutUseCase {
    // One logout graph holds six AuthRepository instances: two getAuthUserUseCase calls build two
    // each, plus deviceRepository and clearRepository. All six sit over the cached sources of ids
    // 13 and 20.
    val authUser = getAuthUserUseCase()
    val deviceAuthUser = getAuthUserUseCase()
    val deviceRepository = authRepository()
    val deviceMutex = userMutexProvider.get() as kotlinx.coroutines.sync.Mutex
    // This AuthUserUseCase constructor takes an AuthUserUseCase, a repository and the user Mutex
    // (id 19), unlike the (repository, CombinedUseCase, Mutex) one in getAuthUserUseCase.
    val removeDevice = AuthUserUseCase(deviceAuthUser, deviceRepository, deviceMutex)
    val analytics = analyticsProvider.get() as Analytics
    val sharedPreferences = sharedPreferencesProvider.get() as SharedPreferencesStore
    val clearRepository = authRepository()
    val clearAuthInfoData = UserUseCase(clearRepository, 3)
    val chatClientProvider = chatClientProviderProvider.get() as ChatClientProvider
    val userRepository = chatUserRepository()
    val logoutChatUser = LogoutChatUserUseCase(chatClientProvider, userRepository)
    val authManager = authManagerProvider.get() as AuthManager
    val clearVersion = clearVersionUseCaseProvider.get() as ClearVersionUseCase
    // LogoutUseCase takes the id 18 binding, the same binding the AuthUserUseCase and
    // SaveAuthInfoUseCase inside authUser read.
    val mutex = authInfoMutexProvider.get() as kotlinx.coroutines.sync.Mutex
    return LogoutUseCase(authUser, removeDevice, analytics, sharedPreferences, clearAuthInfoData, logoutChatUser, authManager, clearVersion, mutex)
  }

  fun streamsUseCase2(): StreamsUseCase {
    // Variant 2, where streamsUseCase builds variant 0; each call builds a new StreamsRepository.
    return StreamsUseCase(streamsRepository(), 2)
  }

  fun notificationSettingsUseCase(): NotificationsUseCase {
    // This NotificationsSource takes the remote settings API and mapper with a ChatRemoteSource
    // built over an AuthUserUseCase, not over ChatApi as in chatUserRepository;
    // chatNotificationsSource uses yet another constructor.
    return NotificationsUseCase(
      NotificationsSource(
        remoteSettingsApiProvider.get() as RemoteSettingsApi,
        remoteSettingsMapperProvider.get() as RemoteSettingsMapper,
        ChatRemoteSource(getAuthUserUseCase()),
      )
    )
  }

  fun httpSource(): CompositeSource {
    // A new CompositeSource per call, over the base string (id 47, no caching wrapper) and the
    // cached OkHttpClient (id 0).
    return CompositeSource(stringValueProvider.get() as String, clientProvider.get() as OkHttpClient)
  }

  // A new ContextModule over the injected context, with 24; contextModule10 does the same with 10.
  fun contextModule24(): ContextModule {
    val context = contextModule.context
    Preconditions.checkNotNullFromProvides(context)
    return ContextModule(context, 24)
  }

  fun contentApi(): ContentApi {
    // createService is asked again on every call, so each ContentApi comes fresh from the cached
    // Retrofit of id 39; the result is cast and then checked non-null before it is returned.
    val api = Providers.createService(retrofitProvider.get() as Retrofit, "retrofit", ContentApi::class.java, "create(...)") as ContentApi
    Preconditions.checkNotNullFromProvides(api)
    return api
  }

  fun contentRemoteSource(): ContentRemoteSource {
    // Takes seven positional arguments. UserModule(17, false) and DispatchersProvider(0) are new
    // here, and httpSource and settingsUseCase each add their own new objects.
    return ContentRemoteSource(
      contentApi(),
      contentMapperProvider.get() as ContentMapper,
      UserModule(17, false),
      contentCacheProvider.get() as ContentCache,
      httpSource(),
      DispatchersProvider(0),
      settingsUseCase(),
    )
  }

  fun groupsRepository(): GroupsRepository {
    // Fetches GroupsDao (id 87) and the groups API over the Retrofit of id 52 on each call, and
    // DirectoryMapper(1) is new; groupsUseCase builds three of these repositories at once.
    val groupsDao = groupsDaoProvider.get() as GroupsDao
    val local = GroupsLocalSource(groupsDao)
    val api = Providers.createService(apiRetrofitProvider.get() as Retrofit, "retrofit", GroupsApi::class.java, "create(...)") as GroupsApi
    Preconditions.checkNotNullFromProvides(api)
    val mapper = DirectoryMapper(1)
    val remote = GroupsRemoteSource(api, mapper)
    return GroupsRepository(local, remote)
  }

  fun organizationRepository(): OrganizationRepository {
    // Makes the API fresh from the cached Retrofit of id 78, while MapperModule(9) and
    // SupportModule() are new; the remote side is a ChatDataSource over this API and mapper.
    val api = Providers.createService(organizationRetrofitProvider.get() as Retrofit, "retrofit", OrganizationApi::class.java, "create(...)") as OrganizationApi
    Preconditions.checkNotNullFromProvides(api)
    val mapper = MapperModule(9)
    val remote = ChatDataSource(api, mapper)
    val database = databaseProvider.get() as SchoolRepository
    val support = SupportModule()
    val organizationDao = organizationDaoProvider.get() as SchoolCache
    val organizationPreferences = organizationPreferencesProvider.get() as KeyValueRepository
    // localMutex and repositoryMutex are one object, as id 84 is DoubleCheck-cached; kotlinx Mutex
    // is not reentrant, so code holding it in the repository must not wait for it inside the local
    // source, or the coroutine suspends forever.
    val localMutex = organizationMutexProvider.get() as kotlinx.coroutines.sync.Mutex
    val local = OrganizationLocalSource(database, support, organizationDao, organizationPreferences, localMutex)
    val repositoryMutex = organizationMutexProvider.get() as kotlinx.coroutines.sync.Mutex
    return OrganizationRepository(remote, local, repositoryMutex)
  }

  fun profileUseCase(): ProfileUseCase {
    // Arguments in order: the Int of id 33, a new AuthUserUseCase (with two AuthRepository
    // inside), FactoryModule(19), a third AuthRepository, and the user Mutex of id 19.
    return ProfileUseCase(intValueProvider.get() as Int, getAuthUserUseCase(), FactoryModule(19), authRepository(), userMutexProvider.get() as kotlinx.coroutines.sync.Mutex)
  }

  /**
   * The four Mutex values come from ids 18, 22, 19 and 23 in this positional order. They share
   * one type, so the compiler cannot catch two being swapped. Each call builds a new
   * AuthRepository, and getAuthUserUseCase alone builds two.
   */
  fun authRepository(): AuthRepository {
    // Both sources are DoubleCheck-cached, so the many AuthRepository objects built per call share
    // ids 13 and 20; only the wrapper and the four Mutex reads, none of them DoubleCheck-wrapped,
    // repeat.
    return AuthRepository(
      authLocalSourceProvider.get() as UserRemoteSource,
      authRemoteSourceProvider.get() as UserLocalDataSource,
      authInfoMutexProvider.get() as kotlinx.coroutines.sync.Mutex,
      repositoryMutexProvider.get() as kotlinx.coroutines.sync.Mutex,
      userMutexProvider.get() as kotlinx.coroutines.sync.Mutex,
      secondRepositoryMutexProvider.get() as kotlinx.coroutines.sync.Mutex,
    )
  }

  fun groupsUseCase(): GroupsUseCase {
    // Builds three GroupsRepository instances: one in each query use case (variants 1 and 2) and
    // one passed directly; only GroupsUseCase itself receives the groups Mutex.
    return GroupsUseCase(
      GroupsQueryUseCase(intValueProvider.get() as Int, groupsRepository(), 1),
      GroupsQueryUseCase(intValueProvider.get() as Int, groupsRepository(), 2),
      groupsRepository(),
      groupsMutexProvider.get() as kotlinx.coroutines.sync.Mutex,
    )
  }

  fun chatNotificationsSource(): NotificationsSource {
    // Combines a ChatUserUseCase of variant 0, one of variant 4 and the cached client provider;
    // each use case wraps its own ChatUserRepository.
    return NotificationsSource(getChatUserUseCase(), ChatUserUseCase(chatUserRepository(), 4), chatClientProviderProvider.get() as ChatClientProvider)
  }

  fun chatUserUseCase7(): ChatUserUseCase {
    // ChatUserUseCase variants 0, 2, 5 and 7 have methods of their own, while 4, 9, 10 and 14 are
    // built inline elsewhere; each call wraps a new ChatUserRepository.
    return ChatUserUseCase(chatUserRepository(), 7)
  }

  fun chatRepository(): ChatRepository {
    // Reads the same cached ChatApi (id 65) and local store (id 64) as chatUserRepository, and
    // builds its local ChatDataSource the same way, over new ChatPreferences.
    val chatApi = chatApiProvider.get() as ChatApi
    val chatChannelsApi = chatChannelsApiProvider.get() as ChatChannelsApi
    // UserModule(3) is new each call and goes, with both APIs, into the remote CompositeUseCase.
    val remoteModule = UserModule(3)
    val remote = CompositeUseCase(chatApi, chatChannelsApi, remoteModule)
    val context = contextModule.context
    Preconditions.checkNotNullFromProvides(context)
    val preferences = ChatPreferences(context)
    val localStore = chatLocalStoreProvider.get() as ChatLocalStore
    val local = ChatDataSource(preferences, localStore)
    return ChatRepository(remote, local)
  }

  fun initChatClientUseCase(): InitChatClientUseCase {
    // This InitChatClientUseCase constructor takes a ChatUserRepository second, where
    // initializationUseCase passes the client provider.
    return InitChatClientUseCase(getChatUserUseCase(), chatUserRepository())
  }

  fun contentStateUseCase(): ContentStateUseCase {
    // Combines the ContentRepository (id 37), a new DispatchersProvider(0) and 0;
    // provideFeedOptions returns this.
    return ContentStateUseCase(contentRepositoryProvider.get() as ContentRepository, DispatchersProvider(0), 0)
  }

  fun contentDispatchUseCase(): ChatUserRepository {
    // Returns a ChatUserRepository built over the content repository and a new
    // DispatchersProvider(0), through a constructor other than the chat-source one
    // chatUserRepository uses.
    val repository = contentRepositoryProvider.get() as ContentRepository
    val dispatchersProvider = DispatchersProvider(0)
    return ChatUserRepository(repository, dispatchersProvider)
  }

  fun chatUserUseCase2(): ChatUserUseCase {
    return ChatUserUseCase(chatUserRepository(), 2)
  }

  /**
   * MainActivity's time-zone use case (id 117). The UserUseCase variants 4 and 2 each get their
   * own AuthRepository; the user is the signed-in user store (id 119).
   */
  fun timeZoneUseCase(): TimeZoneUseCase {
    // Builds three AuthRepository objects: one under each UserUseCase and one passed last.
    val userTimeZoneRepository = authRepository()
    val getUserTimeZone = UserUseCase(userTimeZoneRepository, 4)
    val timeZonesRepository = authRepository()
    val getTimeZones = UserUseCase(timeZonesRepository, 2)
    // Id 119 is cast to app.auth.GetAuthUserUseCase, a different type from the AuthUserUseCase
    // that getAuthUserUseCase builds; the login use case and ChatStarter read the same cached
    // instance.
    val authUser = authUserProvider.get() as app.auth.GetAuthUserUseCase
    val repository = authRepository()
    return TimeZoneUseCase(getUserTimeZone, getTimeZones, authUser, repository)
  }

  fun channelUseCase1(): ChannelUseCase {
    return ChannelUseCase(chatClientProviderProvider.get() as ChatClientProvider, 1)
  }

  fun contentRefreshUseCase(): ContentRefreshUseCase {
    // Like contentMappingUseCase, gets its own SettingsUseCase over the cached settings
    // repository; the dispatchers provider is new.
    return ContentRefreshUseCase(contentRepositoryProvider.get() as ContentRepository, DispatchersProvider(0), settingsUseCase())
  }

  fun featureFlagsRemoteSource(): FeatureFlagsRemoteSource {
    // Creates the FeatureFlagsApi from the Retrofit of id 52 on every call and then checks it
    // non-null; id 63 is read as the flag SDK's client.
    val api = Providers.createService(apiRetrofitProvider.get() as Retrofit, "retrofit", FeatureFlagsApi::class.java, "create(...)") as FeatureFlagsApi
    Preconditions.checkNotNullFromProvides(api)
    val launchDarkly = launchDarklyProvider.get() as com.launchdarkly.sdk.android.y_2
    return FeatureFlagsRemoteSource(launchDarkly, api)
  }

  fun organizationSchoolUseCase(): OrganizationSchoolUseCase {
    // Builds five OrganizationRepository instances: one inside schoolUseCase, three inside
    // currentSchoolRepository (two of them through getCurrentSchool), and one passed last.
    return OrganizationSchoolUseCase(schoolUseCase(), currentSchoolRepository(), organizationRepository())
  }

  fun featureFlagsRepository(): FeatureFlagsRepository {
    // The local source (id 62) is cached and the remote side is rebuilt each time, so each
    // syncSettings run in initAppDataUseCase works on a new repository over the same local cache.
    return FeatureFlagsRepository(featureFlagsLocalSourceProvider.get() as FeatureFlagsLocalSource, featureFlagsRemoteSource())
  }

  fun currentSchoolRepository(): ChatUserRepository {
    // Combines two OrganizationRepository instances from getCurrentSchool with one made here,
    // three per call, wrapped in a ChatUserRepository through its (CompositeSource,
    // OrganizationRepository) constructor.
    val currentSchool = getCurrentSchool()
    val repository = organizationRepository()
    return ChatUserRepository(currentSchool, repository)
  }

  fun directorySource(): LocaleSource {
    val api = Providers.createService(apiRetrofitProvider.get() as Retrofit, "retrofit", DirectoryApi::class.java, "create(...)") as DirectoryApi
    Preconditions.checkNotNullFromProvides(api)
    val mapper = DirectoryMapper(1)
    // Builds a PairedUseCase over the directory API and mapper; LocaleSource here takes it with a
    // byte 0, a different constructor from the file-backed one in localeRepository.
    val pairedUseCase = PairedUseCase(api, mapper)
    return LocaleSource(pairedUseCase, 0.toByte())
  }

  fun initSessionUseCase(): InitSessionUseCase {
    // This five-argument InitSessionUseCase constructor differs from the one in
    // initializationUseCase. Its CompositeUseCase bundles the chat logout, chatUsersUseCase and a
    // ChatUserUseCase of variant 0, which together build five ChatUserRepository instances.
    return InitSessionUseCase(
      authRepository(),
      getAuthUserUseCase(),
      LocaleUseCase(localeRepository(), 1),
      CompositeUseCase(LogoutChatUserUseCase(chatClientProviderProvider.get() as ChatClientProvider, chatUserRepository()), chatUsersUseCase(), getChatUserUseCase()),
      authInfoMutexProvider.get() as kotlinx.coroutines.sync.Mutex,
    )
  }

  fun getAuthUserUseCase(): AuthUserUseCase {
    // Builds two AuthRepository objects: the outer first argument and one inside
    // SaveAuthInfoUseCase. The CombinedUseCase pairs a TokenAuthenticator with the save step and
    // the AuthManager, and the outer use case and the save step each read the id 18 Mutex.
    return AuthUserUseCase(
      authRepository(),
      CombinedUseCase(
        TokenAuthenticator(authManagerProvider.get() as AuthManager),
        SaveAuthInfoUseCase(authRepository(), authStoreProvider.get() as AuthStore, localeUseCase(), authInfoMutexProvider.get() as kotlinx.coroutines.sync.Mutex),
        authManagerProvider.get() as AuthManager,
      ),
      authInfoMutexProvider.get() as kotlinx.coroutines.sync.Mutex,
    )
  }

  fun contentMappingUseCase(): ContentMappingUseCase {
    // Combines the cached item mapper (id 43) with a new SettingsUseCase; provideNewsArticles
    // returns this.
    return ContentMappingUseCase(contentRepositoryProvider.get() as ContentRepository, contentItemMapperProvider.get() as ContentItemMapper, settingsUseCase())
  }

  fun chatUserClientUseCase(): ChatUserRepository {
    // Pairs a ChatUserUseCase of variant 0 with the cached client provider; provideChatUserHandler
    // forwards here.
    val chatUser = getChatUserUseCase()
    val chatClientProvider = chatClientProviderProvider.get() as ChatClientProvider
    return ChatUserRepository(chatUser, chatClientProvider)
  }

  fun contextModule10(): ContextModule {
    val context = contextModule.context
    Preconditions.checkNotNullFromProvides(context)
    return ContextModule(context, 10)
  }

  fun getChatUserUseCase(): ChatUserUseCase {
    // Variant 0, used by chatConnectionUseCase, chatNotificationsSource, initChatClientUseCase,
    // initSessionUseCase, chatUserClientUseCase and chatDataSource; each of them gets its own
    // ChatUserRepository.
    return ChatUserUseCase(chatUserRepository(), 0)
  }

  fun contentSourceUseCase(): ContentSourceUseCase {
    // Variant 1 over a new ContentRemoteSource, which brings a new ContentApi, http source and
    // settings use case.
    return ContentSourceUseCase(contentRemoteSource(), 1)
  }

  fun streamsUseCase(): StreamsUseCase {
    return StreamsUseCase(streamsRepository(), 0)
  }

  fun streamsRepository(): StreamsRepository {
    // Combines the streams API (id 55, no caching wrapper) and a new StreamsMapper(1) into a
    // LogoutChatUserUseCase used as the remote; this StreamsRepository constructor differs from
    // the one organizationStreamsRepository uses.
    val api = streamsApiProvider.get() as StreamsApi
    val mapper = StreamsMapper(1)
    val remote = LogoutChatUserUseCase(api, mapper)
    return StreamsRepository(remote)
  }

  fun getCurrentLocaleUseCase(): GetCurrentLocaleUseCase {
    // Calls localeRepository three times (inside localeUseCase, inside the variant 1
    // LocaleUseCase, and directly); all three share the cached locale store (id 25) and the locale
    // Mutex (id 28).
    return GetCurrentLocaleUseCase(localeUseCase(), LocaleMapper(0), LocaleUseCase(localeRepository(), 1), localeRepository(), localeMutexProvider.get() as kotlinx.coroutines.sync.Mutex)
  }

  fun streamsDispatchersProvider(): DispatchersProvider {
    // Drops both results; the two calls leave behind only their construction work, which on a
    // first call creates the cached locale store (id 25) and locale Mutex (id 28). The returned
    // provider is a new DispatchersProvider(0).
    streamsRepository()
    getCurrentLocaleUseCase()
    return DispatchersProvider(0)
  }

  fun getCurrentSchool(): CompositeSource {
    // Builds a new SchoolUseCase and a new OrganizationRepository, so each call holds two
    // repositories.
    return CompositeSource(schoolUseCase(), organizationRepository())
  }

  fun organizationStreamsRepository(): StreamsRepository {
    // Builds a StreamsRepository over an organization repository, through a constructor other than
    // streamsRepository's; initializationUseCase calls this three times.
    val repository = organizationRepository()
    return StreamsRepository(repository)
  }

  fun chatUserUseCase5(): ChatUserUseCase {
    return ChatUserUseCase(chatUserRepository(), 5)
  }

  fun channelUseCase2(): ChannelUseCase {
    return ChannelUseCase(chatClientProviderProvider.get() as ChatClientProvider, 2)
  }

  fun staffUseCase(): StaffUseCase {
    // Variant 1 over directorySource, so each call creates a new DirectoryApi from id 52.
    return StaffUseCase(directorySource(), 1)
  }

  fun chatDataSource(): ChatDataSource {
    // A third ChatDataSource constructor, taking chat user variant 0 and the client provider, next
    // to (preferences, store) in chatUserRepository and (API, mapper) in organizationRepository.
    val chatUser = getChatUserUseCase()
    val chatClientProvider = chatClientProviderProvider.get() as ChatClientProvider
    return ChatDataSource(chatUser, chatClientProvider)
  }

  fun channelUseCase3(): ChannelUseCase {
    return ChannelUseCase(chatClientProviderProvider.get() as ChatClientProvider, 3)
  }

  fun subscriptionsUseCase(): SubscriptionsUseCase {
    return SubscriptionsUseCase(intValueProvider.get() as Int, authRepository(), 0)
  }

  fun groupsQueryUseCase(): GroupsQueryUseCase {
    // Variant 0, while groupsUseCase builds 1 and 2 inline; the Int of id 33 goes first.
    return GroupsQueryUseCase(intValueProvider.get() as Int, groupsRepository(), 0)
  }

  fun localSchoolUseCase(): SchoolUseCase {
    // Uses the same Long as schoolUseCase, but over the cached SchoolDataSource (id 99) instead of
    // an organization repository.
    return SchoolUseCase(longValueProvider.get() as Long, schoolDataSourceProvider.get() as SchoolDataSource)
  }

  fun notificationSchedulesUseCase(): NotificationsUseCase {
    // The API (id 76) and mapper (id 77) are cached; a LogoutChatUserUseCase built over them is
    // the remote, wrapped first in one NotificationsUseCase and then in a second.
    val api = notificationsApiProvider.get() as NotificationsApi
    val notificationSchedulesMapper = notificationSchedulesMapperProvider.get() as NotificationSchedulesMapper
    val remote = LogoutChatUserUseCase(api, notificationSchedulesMapper)
    val notifications = NotificationsUseCase(remote)
    return NotificationsUseCase(notifications)
  }

  fun contentPagingUseCase(): PairedUseCase {
    // Combines the cached paging source (id 38) with a new ContentPagingMapper(0).
    return PairedUseCase(contentPagingSourceProvider.get() as ContentPagingSource, ContentPagingMapper(0))
  }

  // The names the view-model component, the view-model switching provider and the FCM service
  // read bindings by: each is an existing binding under a second name.
  val appContextModule: ContextModule get() = contextModule
  val resourceLazy: dagger.internal.Provider<*> get() = clientProvider
  val chatLazy: dagger.internal.Provider<*> get() = provider40
  // Both retrofitLazy (id 52) and secondaryRetrofitLazy (id 15) are Providers.provider fields with
  // no DoubleCheck here, unlike retrofitProvider (id 39).
  val retrofitLazy: dagger.internal.Provider<*> get() = apiRetrofitProvider
  val secondaryRetrofitLazy: dagger.internal.Provider<*> get() = provider15
  // schoolLazy returns the preferences manager's provider (id 120), and currentSchoolLazy the
  // analytics provider (id 31); readers get those instances whatever the alias names say.
  val schoolLazy: dagger.internal.Provider<*> get() = permissionPreferencesProvider
  val currentSchoolLazy: dagger.internal.Provider<*> get() = analyticsProvider
  val analyticsTrackerProvider: dagger.internal.Provider<*> get() = analyticsProvider
  val configValueLazy: dagger.internal.Provider<*> get() = intValueProvider
  val baseUrlProvider: dagger.internal.Provider<*> get() = stringValueProvider
  // Same provider object as applicationScopeProvider (id 122), which initAppDataUseCase also
  // reads.
  val provideSessionSessionManagerLazy: dagger.internal.Provider<*> get() = applicationScopeProvider

  // The bindings the view-model component reads that had no name here. Each Lazy is the provider
  // of the id whose wrapper and place in the init order fit it: the guardian's current ward (35,
  // scoped, no dependencies), the feed store (36, SingleCheck over the content bindings 37 to 48),
  // the feed cache (56, SingleCheck), the current section (86, scoped, read after the school list
  // of id 83), the classes repository (105, scoped) and the classroom API (116, scoped, an API on
  // the API retrofit like the chat channels API of id 115 before it).
  val licenseLazy: dagger.internal.Provider<*> get() = provider35
  // provider36 and provider56 are SingleCheck-cached and the other four are DoubleCheck-cached;
  // each getter returns the stored provider, not a copy.
  val feedStoreLazy: dagger.internal.Provider<*> get() = provider36
  val feedCacheLazy: dagger.internal.Provider<*> get() = provider56
  val currentSectionLazy: dagger.internal.Provider<*> get() = provider86
  val classesRepositoryLazy: dagger.internal.Provider<*> get() = provider105
  val classroomApiLazy: dagger.internal.Provider<*> get() = provider116

  // The unscoped bindings it reads as methods: the ones this component builds that nothing here
  // calls, matched by what the view-model component hands them to.
  fun provideChatUserHandler(): ChatUserRepository = chatUserClientUseCase()

  // These forwarders build a new graph per call, exactly as the method they wrap does; a caller
  // that keeps the result holds its own instance.
  fun provideNewsLoader(): ContentRefreshUseCase = contentRefreshUseCase()

  fun provideNewsArticles(): ContentMappingUseCase = contentMappingUseCase()

  fun provideFeedSource(): ContentSourceUseCase = contentSourceUseCase()

  fun provideFeedOptions(): ContentStateUseCase = contentStateUseCase()

  fun provideFormsSettings(): SettingsUseCase = settingsUseCase()

  fun provideConfigSource(): FeatureFlagsRepository = featureFlagsRepository()

  fun provideCurrentSchool(): CompositeSource = getCurrentSchool()

  // The FCM service's members, read once in its onCreate: the push token's handler over the app
  // repository (id 126), the subscriptions use case, and the live feed source: its local side (id
  // 46, read by the content repository of id 37 too) with the content mapper (45), cache (60) and
  // API.
  val localDataSourceProvider: dagger.internal.Provider<*> get() = provider46

  // Wraps the cached AppRepository (id 126) in a new DatePickerBuilder on each call.
  fun provideFcmErrorReporter(): DatePickerBuilder = DatePickerBuilder(appRepositoryProvider.get() as AppRepository)

  fun provideFcmSyncUseCase(): SubscriptionsUseCase = subscriptionsUseCase()

  // Returns cached objects, unlike its neighbours: the mapper (id 45) is DoubleCheck-cached, while
  // the cache (id 60) has no such wrapper here.
  fun provideFeedMapper(): ContentMapper = contentMapperProvider.get() as ContentMapper

  fun provideSourceCache(): ContentCache = contentCacheProvider.get() as ContentCache

  fun provideSourceApi(): ContentApi = contentApi()

  fun provideGetLocaleUseCase(): GetCurrentLocaleUseCase = getCurrentLocaleUseCase()

  fun provideGetAuthUserUseCase(): AuthUserUseCase = getAuthUserUseCase()

  fun provideProfileRepository(): AuthRepository = authRepository()

  // The main screen's use cases, as the view-model component builds MainViewModel from them: the
  // schools and subscriptions of the client (ids 32 and 33) over the organizations and the user
  // repository's remote side (id 13), the app's language and the sign-in step over the signed-in
  // user (id 119).
  fun getSchoolsUseCase(): GetSchoolsUseCase = GetSchoolsUseCase(organizationRepository(), longValueProvider.get() as Long)

  // Reads, as a UserRepositoryImpl this time, the same cached id 13 object that every
  // AuthRepository gets; the Int is id 33.
  fun fetchSubscriptionsUseCase(): FetchSubscriptionsUseCase = FetchSubscriptionsUseCase(authLocalSourceProvider.get() as UserRepositoryImpl, intValueProvider.get() as Int)

  fun appLocaleUseCase(): AppLocaleUseCase = AppLocaleUseCase(AppStorage(contextModule.context))

  // Combines the cached signed-in user (id 119) with a new AuthRepository.
  fun loginWithFusionUseCase(): LoginWithFusionUseCase = LoginWithFusionUseCase(authUserProvider.get() as app.auth.GetAuthUserUseCase, authRepository())

  // The notification center's unread count, read again through the badge repository (id 124).
  fun refreshNotificationCenterUnreadCountUseCase(): RefreshNotificationCenterUnreadCountUseCase =
    RefreshNotificationCenterUnreadCountUseCase(badgeRepositoryProvider.get() as BadgeRepository, ComponentModule(contextModule.context))

  /**
   * The main screen's start-up, run in the application scope (id 122): the subscriptions summary,
   * then the chat-ready check and the chat client with its offline and state plugins, and the chat
   * user's connection through the chat client provider (id 67) for the signed-in user (id 119).
   */
  fun initAppDataUseCase(): InitAppDataUseCase {
    // checkNotNullFromProvides returns its argument, so context is non-null for the plugins, the
    // chat dependencies and ChatStarter; a null context throws NullPointerException before
    // anything is built.
    val context = Preconditions.checkNotNullFromProvides(contextModule.context)
    // Builds one ChatClientConfig per call, with new offline and state plugin factories and a
    // default StatePluginConfig.
    val chatClient = ChatClientConfig(context, StreamOfflinePluginFactory(context), StreamStatePluginFactory(StatePluginConfig(), context))
    // MapConverter takes four positional parts. fetchSubscriptionsUseCase and the signed-in user
    // (id 119) are read now, while ChatStarter receives lambdas, so the client provider (id 67)
    // and the chat channels API (id 115) are read only when it calls them.
    val deps = MapConverter(
      SummaryRepository(fetchSubscriptionsUseCase()),
      ReadyChecker(),
      ChatDependencies(chatClient, context),
      ChatStarter({ chatClientProviderProvider.get() as ChatClientProvider }, authUserProvider.get() as app.auth.GetAuthUserUseCase, app.guardian.ChatUserStore(context),
        { chatChannelsApiProvider.get() as chat.api.ChatChannelApi }),
    )
    // The signed-in user's Rooms record goes into the Rooms user store (the Rooms step, id 106); a user without a
    // current school gets the default one from the cached schools (id 83); the Rooms settings of the client this
    // build serves (id 33) go into the local flag cache (id 62).
    val selectSchool = app.startup.SelectDefaultSchoolUseCase(currentschool.GetCurrentSchoolUseCase(contextModule.context),
      app.account.DefaultSchoolStore(contextModule.context), organizationDaoProvider.get() as app.school.cache.SchoolCache,
      schoolsettings.SetCurrentSchoolUseCase(contextModule.context))
    // Reads the scope (id 122) now. The Rooms lambda reads id 106 on each run and calls it through
    // invoke, and the school lambda reuses the one SelectDefaultSchoolUseCase built above.
    return InitAppDataUseCase(StartupLauncher(deps), applicationScopeProvider.get() as kotlinx.coroutines.CoroutineScope,
      { (initRoomsUseCaseProvider.get() as InitRoomsUseCase)() }, { selectSchool() }) {
      // Builds a new FeatureFlagsRepository on every run of the trailing lambda and syncs it with
      // the Int of id 33.
      featureFlagsRepository().syncSettings(intValueProvider.get() as Int)
    }
  }

  // An empty set supplies no value for Hilt's fragment getContext flag, so Hilt's default
  // behaviour applies.
  override fun getDisableFragmentGetContextFix(): Set<Boolean> {
    return emptySet()
  }

  override fun retainedComponentBuilder(): dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    // Returns a new builder holding this component on each call, so activity-retained children can
    // reach these bindings.
    return ActivityRetainedCBuilder(this)
  }

  override fun serviceComponentBuilder(): dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    // Returns a new builder holding this component on each call, for service components.
    return ServiceCBuilder(this)
  }

  /**
   * The class chat database (threads, messages, participants, paging keys), one per application;
   * Room finds MessagesListDB_Impl beside its declaration.
   */
  val messagesListDb: com.branelor.chat.provider.repository.local.MessagesListDB by lazy {
    // by lazy runs in synchronized mode by default, so one database is built per component even
    // when first reads race; if the builder throws, no value is stored and the next read tries
    // again.
    androidx.room.Room.databaseBuilder(
      contextModule.context,
      com.branelor.chat.provider.repository.local.MessagesListDB::class.java,
      "messages_list_db",
    ).build()
  }

  /**
   * The class chat repository, one per application: the thread screens save a message as pending
   * in it, and the message workers (BlackHatApplication's worker factory) post it from the same
   * instance. Message API on the main Retrofit, the database's three daos, the signed-in rooms user.
   */
  val chatRepositoryImpl: app.chat.repository2.ChatRepositoryImpl by lazy {
    // Uses retrofitLazy, the Retrofit of id 52 that the groups and flag APIs use, not
    // retrofitProvider (id 39).
    val api = Providers.createService(
      retrofitLazy.get() as Retrofit, "retrofit", app.chat.api.ChatMessageApi::class.java, "create(...)"
    ) as app.chat.api.ChatMessageApi
    // A null API throws here, inside the lazy initializer, which leaves chatRepositoryImpl unset,
    // so the next read tries again.
    Preconditions.checkNotNullFromProvides(api)
    // Reading messagesListDb here forces that lazy first, so the database is built on the first
    // read of this repository if it was not built before.
    val db = messagesListDb
    // The lambda's last expression is its value: the repository gets the API, a new message
    // mapper, the three daos from the one database, ApolloBuilder(0), DispatchersProvider(0) and a
    // CacheStore over the cached Rooms user store (id 123).
    app.chat.repository2.ChatRepositoryImpl(
      api,
      app.chat.mapper.ApiMessageMapper(),
      db.messagesThreadDao(),
      db.messagesListDao(),
      db.remoteKeysDao(),
      app.intents.ApolloBuilder(0),
      DispatchersProvider(0),
      app.glue.CacheStore(roomsUserStoreProvider.get() as app.rooms.RoomsUserStore),
    )
  }
}
