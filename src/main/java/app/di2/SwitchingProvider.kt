/*
 * The app component's provider for one binding id: get() builds binding `id` from the component's
 * own providers and methods. AppComponent wraps it with DoubleCheck or SingleCheck for scoped
 * bindings. A binding is added here as its case is rebuilt; an id without a case fails with
 * AssertionError, like the default branch of Dagger's switch.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import app.analytics3.AnalyticsTracker
import app.analytics3.TracingSetup.Companion.addTracing
import app.auth.GetAuthUserUseCase
import app.auth.local.UserCacheStore
import app.auth.local.UserLocalDataSource
import app.auth.local.UserSettings
import app.auth.refresh.RefreshAuthInfoUseCase
import app.auth3.MelroZoHelper
import app.badges.BadgeRepository
import app.badges.BadgeSocketFactory
import app.badges.BadgeUserSource
import app.badges.BadgesConnector
import app.badges.BadgesNotifier
import app.intents.CompositeHelper
import app.repository.AppRepository
import app.repository.AppStorage
import model.PushProvider
import util.getOrNull
import app.auth4.AuthService
import app.auth5.AuthTokenInterceptor
import app.auth5.RetryAuthInterceptor
import app.school.cache.SchoolCache
import app.storage.KeyValueDataSource
import app.rooms.RoomsUserStore
import app.sections.GetCurrentSectionUseCase
import classroom.ClassroomApi
import coroutines.GetCurrentWardUseCase
import data.LocalDataSource
import feedcache.FeedCache
import feeds.FeedStore
import app.streams2.StreamsApi
import authdata.AuthManager
import authstore.AuthStore
import cache2.CacheStore
import chat.api.ChatChannelApi
import chat.api.NotificationScheduleApi
import chatapi.ChatApi
import chatapi.NotificationSchedulesMapper
import chatlocal.ChatLocalStore
import chatremote.RemoteSettingsApi
import chatremote.RemoteSettingsMapper
import com.branelor.db.BlackHatDb
import contentapi.ContentPagingSource
import contentcache.ContentCache
import contentdata.ContentRepository
import contentmapping.ContentItemMapper
import contentmapping.ContentMapper
import dagger.internal.Preconditions
import injection.Providers
import keyvalue.KeyValueRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import localedata.LocaleStore
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import preferences.PermissionPreferences
import prefs.SharedPreferencesStore
import repository.UserRepositoryImpl
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rooms.InitRoomsUseCase
import com.branelor.rooms.info.provider.repository.remote.api.RoomsInfoApi
import schooldata.SchoolDataSource
import settings.SettingsRepository
import version.ClearVersionUseCase
import rooms.classes.ClassRepositoryImpl
import rooms.classes.ClassesApi
import rooms.network.RoomsRequestInterceptor

class SwitchingProvider<T>(
    @JvmField val component: AppComponent,
    @JvmField val id: Int,
) : dagger.internal.Provider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (id) {
            // The client of the platform APIs: the bearer-token interceptor (id 121) for the
            // platform's hosts and the authenticator (id 1) that refreshes the token once when a
            // call comes back 401; the telemetry's tracing (app.analytics3.TracingSetup: trace headers for
            // the traced hosts, each call a RUM resource).
            0 -> OkHttpClient.Builder()
                .addInterceptor(component.authTokenInterceptorProvider.get() as Interceptor)
                .authenticator(component.provider1.get() as Authenticator)
                .apply { addTracing() }
                .build()
            1 -> {
                val authUser = component.authUserProvider.get() as GetAuthUserUseCase
                // The new token comes from the sign-in SDK through MainActivity's MelroZo helper (id 118): its
                // refresh grant renews the session the server refused, and the ID token it hands back is the new bearer token.
                val melroZo = component.localLazy.get() as MelroZoHelper
                RetryAuthInterceptor(RefreshAuthInfoUseCase(authUser) { melroZo.refreshAccessToken() }, authUser)
            }
            // The sign-in data: the auth preferences (2), the app's shared preferences (7), the
            // sign-in session (12).
            2 -> AuthStore(context())
            7 -> SharedPreferencesStore(context())
            12 -> AuthManager()
            // The user repository's remote side: the auth API (14) with the storage module's
            // mapper, under the auth-info (18) and device (19) locks.
            13 -> UserRepositoryImpl(
                component.provider14.get() as AuthService,
                component.storageModule,
                component.authInfoMutexProvider.get() as Mutex,
                component.userMutexProvider.get() as Mutex,
            )
            // The auth API of the user repository's remote source, on the retrofit of id 15.
            14 -> Providers.createService(component.provider15.get() as Retrofit, "retrofit", AuthService::class.java, "create(...)")
            // The auth API's retrofit (user, subscriptions, devices) has its own client (id 16): the bearer token and,
            // as on the other clients, the authenticator (id 1), which renews the token through the sign-in SDK and
            // not through this API; 17, 40 and 79 are the JSON converters.
            15 -> retrofit(component.provider16.get() as OkHttpClient, component.provider17.get() as Converter.Factory)
            16 -> OkHttpClient.Builder()
                .addInterceptor(component.authTokenInterceptorProvider.get() as Interceptor)
                .authenticator(component.provider1.get() as Authenticator)
                .apply { addTracing() }
                .build()
            17, 40, 79 -> GsonConverterFactory.create()
            // The locks of the user, locale, school and group repositories. Ids 28 and 84 are
            // scoped (one lock each); the others give every reader its own lock.
            18, 19, 22, 23, 28, 84, 88 -> Mutex()
            // The user repository's local side (20): the user cache under the locks 22 and 23
            // (21) and the user's settings file (24).
            20 -> UserLocalDataSource(component.provider21.get() as UserCacheStore, component.provider24.get() as UserSettings)
            21 -> UserCacheStore(component.repositoryMutexProvider.get() as Mutex, component.secondRepositoryMutexProvider.get() as Mutex)
            24 -> UserSettings(context())
            // The locale store of the locale repository.
            25 -> LocaleStore()
            // Analytics (31) for the school client this build serves (32 as a Long, 33 as an
            // Int), with the app's version name (34), sending through the Amplitude client stand-in
            // (stubs/x5), which needs no key. Started at once: the client's pipeline delivers the
            // events, and the identify events set the client id on the user.
            31 -> AnalyticsTracker(
                context(),
                component.longValueProvider.get() as Long,
                component.intValueProvider.get() as Int,
                component.provider34.get() as String,
            ).apply {
                amplitude = x5.d_2(x5.Configuration(""))
                start()
            }
            32 -> clientId().toLong()
            33 -> clientId()
            34 -> versionName()
            // The school content's repository (37), paging source (38), item mapper (43), mapper
            // (45), settings repository (48) and cache (60).
            37 -> ContentRepository()
            38 -> ContentPagingSource()
            43 -> ContentItemMapper()
            45 -> ContentMapper()
            48 -> SettingsRepository()
            60 -> ContentCache()
            // Content API (39) on the client of id 41, which logs each call (id 42).
            39 -> retrofit(component.provider41.get() as OkHttpClient, component.provider40.get() as Converter.Factory)
            41 -> (component.clientProvider.get() as OkHttpClient).newBuilder().addInterceptor(component.provider42.get() as Interceptor).build()
            42 -> HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
            // The platform's base URL, for the content source's own calls and the FCM service.
            47 -> baseUrl()
            // Groups, feature-flag and directory APIs (52) and the organization API (78).
            52 -> retrofit(component.clientProvider.get() as OkHttpClient, GsonConverterFactory.create())
            // The streams (55), notification schedules (76) and chat channels (115) APIs on the API
            // retrofit (52); the chat API (65) and the notification settings API (95) on their own
            // retrofits (66 and 96, the latter over the client of id 97).
            55 -> Providers.createService(component.apiRetrofitProvider.get() as Retrofit, "retrofit", StreamsApi::class.java, "create(...)")
            65 -> Providers.createService(component.provider66.get() as Retrofit, "retrofit", ChatApi::class.java, "create(...)")
            66 -> retrofit(component.clientProvider.get() as OkHttpClient, GsonConverterFactory.create())
            76 -> Providers.createService(component.apiRetrofitProvider.get() as Retrofit, "retrofit", NotificationScheduleApi::class.java, "create(...)")
            95 -> Providers.createService(component.provider96.get() as Retrofit, "retrofit", RemoteSettingsApi::class.java, "create(...)")
            96 -> retrofit(component.provider97.get() as OkHttpClient, GsonConverterFactory.create())
            97 -> component.clientProvider.get() as OkHttpClient
            115 -> Providers.createService(component.apiRetrofitProvider.get() as Retrofit, "retrofit", ChatChannelApi::class.java, "create(...)")
            // The chat user's local store (64) and the mappers of the notification schedules (77)
            // and settings (98).
            64 -> ChatLocalStore()
            // The chat client provider (67): the chat repository over the chat SDK's client, taken
            // lazily because ChatClientSetup builds the client only during start-up; with its
            // plugins, the badge listener (125), the application scope (122) and the chat user the
            // sign-in stored.
            67 -> {
                val chatClient = dagger.Lazy { io.getstream.chat.android.client.ChatClient.instance() }
                app.chat.repository.ChatRepositoryImpl(
                    context(),
                    chatClient,
                    io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory(context()),
                    io.getstream.chat.android.state.plugin.factory.StreamStatePluginFactory(
                        io.getstream.chat.android.state.plugin.config.StatePluginConfig(),
                        context(),
                    ),
                    component.badgesNotifierProvider.get() as BadgesNotifier,
                    app.chat.repository.GetMutedChannelsUseCase(chatClient),
                    app.chat.repository.ChatConnectionEnsurer(chatClient),
                    component.applicationScopeProvider.get() as CoroutineScope,
                    chat.usecase.GetChatUserUseCaseImpl(context()),
                )
            }
            77 -> NotificationSchedulesMapper()
            98 -> RemoteSettingsMapper()
            // The local feature-flag cache (id 62), which the Rooms settings sync fills from the server.
            62 -> CacheStore()
            // The flag SDK's client (63), one per process (app.flow.launchDarklyClient).
            63 -> app.flow.launchDarklyClient(context())
            78 -> retrofit(component.provider80.get() as OkHttpClient, component.provider79.get() as Converter.Factory)
            80 -> component.clientProvider.get() as OkHttpClient
            // The school DAO of the database (id 82).
            81 -> (component.provider82.get() as BlackHatDb).schoolDao()
            82 -> Room.databaseBuilder(context(), BlackHatDb::class.java, "blackhat_db").build()
            // The school list beside the database, under the schools lock (id 84), and the key-value
            // settings of the organizations.
            83 -> SchoolCache(component.organizationMutexProvider.get() as Mutex)
            85 -> KeyValueRepository(KeyValueDataSource(context()))
            // The view-model component's bindings: the guardian's current ward (35), the feed
            // store (36) and cache (56), the current section over the school list (86) and the
            // classroom API on the API retrofit (116).
            35 -> GetCurrentWardUseCase()
            // The live feed's local side, for the content repository and the FCM service.
            46 -> LocalDataSource()
            36 -> FeedStore()
            56 -> FeedCache()
            86 -> GetCurrentSectionUseCase(context(), component.organizationDaoProvider.get() as SchoolCache)
            116 -> Providers.createService(component.apiRetrofitProvider.get() as Retrofit, "retrofit", ClassroomApi::class.java, "create(...)")
            // The classes repository (105), one per app: the user's classes from the classes API on
            // the API retrofit, the selected class kept in the app's preferences (120), the Rooms
            // feature flags of the local flag cache (62), work in the application's scope (122),
            // as the signed-in user (119).
            105 -> ClassRepositoryImpl(
                RoomsRequestInterceptor(),
                Providers.createService(component.apiRetrofitProvider.get() as Retrofit, "retrofit", ClassesApi::class.java, "create(...)"),
                branelor.mappers.ModelMappers(0),
                component.applicationScopeProvider.get() as CoroutineScope,
                app.flags.FlagManager(component.featureFlagsLocalSourceProvider.get() as CacheStore),
                component.permissionPreferencesProvider.get() as PermissionPreferences,
                component.authUserProvider.get() as GetAuthUserUseCase,
            )
            // The school's data source (99) and the Rooms step of the startup chain (106): the signed-in
            // user's Rooms record (users/me on the platform API) into the Rooms user store (123).
            99 -> SchoolDataSource()
            106 -> InitRoomsUseCase(
                Providers.createService(component.apiRetrofitProvider.get() as Retrofit, "retrofit", RoomsInfoApi::class.java, "create(...)") as RoomsInfoApi,
                component.authUserProvider.get() as GetAuthUserUseCase,
                component.roomsUserStoreProvider.get() as RoomsUserStore,
            )
            // Logout's step that clears the stored app version.
            107 -> ClearVersionUseCase(context())
            // MainActivity's members: the time-zone use case and the MelroZo sign-in helper.
            117 -> component.timeZoneUseCase()
            118 -> MelroZoHelper(context())
            // The signed-in user, one per app: sign-in saves it, the authenticator and the main
            // screen read it.
            119 -> GetAuthUserUseCase()
            120 -> PermissionPreferences(context())
            // Rooms, the auth service and global messages all live at the one base URL. The bearer
            // token is the signed-in user's (119) as each request leaves, so the first request after a
            // sign-in or a refresh already carries it (a collector, resumed later on the saving
            // thread's event loop, let the main screen's first load after sign-in go out without it).
            121 -> baseUrl().let { url ->
                val authUser = component.authUserProvider.get() as GetAuthUserUseCase
                Interceptor { chain ->
                    val interceptor = AuthTokenInterceptor(url, url, url)
                    authUser.currentUser?.accessToken?.let(interceptor::setAuthorizationHeader)
                    interceptor.intercept(chain)
                }
            }
            // A failed child does not cancel the others.
            122 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
            // The Rooms user of the main screen, one per app.
            123 -> RoomsUserStore()
            // The user's badge counts: queries and mutations on the badge service's GraphQL
            // endpoint, updates on its socket, both over the platform's API client (id 0), as the
            // signed-in user (id 119); the notifier opens and closes the subscription off the
            // main thread.
            124 -> BadgeRepository(
                BadgesConnector(component.clientProvider.get() as OkHttpClient, baseUrl().trimEnd('/') + "/graphql"),
                clientId(),
                BadgeUserSource(component.authUserProvider.get() as GetAuthUserUseCase),
                BadgeSocketFactory(component.clientProvider.get() as OkHttpClient, baseUrl()),
                CompositeHelper(context()),
            )
            125 -> BadgesNotifier(component.badgeRepositoryProvider.get() as BadgeRepository, Dispatchers.IO)
            // The app's settings; a new push token is recorded for the signed-in user with the
            // user repository (id 13), for this build's client, as a Branelor push device.
            126 -> {
                val authUser = component.authUserProvider.get() as GetAuthUserUseCase
                val users = component.authLocalSourceProvider.get() as UserRepositoryImpl
                AppRepository(AppStorage(context())) { token ->
                    val user = authUser.execute().getOrNull()
                    if (user != null) users.recordDevice(user.userId, token, clientId(), PushProvider.BRANELOR)
                }
            }
            else -> throw AssertionError(id)
        } as T
    }

    private fun retrofit(client: OkHttpClient, converter: Converter.Factory): Retrofit {
        return Retrofit.Builder().baseUrl(baseUrl()).client(client).addConverterFactory(converter).build()
    }

    private fun versionName(): String {
        val context = context()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }

    private fun context(): Context {
        return Preconditions.checkNotNullFromProvides(component.contextModule.context)
    }
}

/**
 * The one base URL of the school platform (auth service, rooms, media and global messages share
 * it): the system property `school.platform.url`, else the production host. Runs and tests set the
 * property to the stand-in server's URL before the app component is built.
 */
fun baseUrl(): String = System.getProperty("school.platform.url") ?: "https://api.school-app.example/"

/**
 * The school client this build serves (its subscriptions, analytics and feature flags): the system
 * property `school.platform.client`, else client 101, the school the stand-in platform serves.
 */
fun clientId(): Int = Integer.getInteger("school.platform.client", 101)
