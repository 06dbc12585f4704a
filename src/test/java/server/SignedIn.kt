// Test helper: Retrofit on the server stand-in, signed in as a seeded user through the app's own AuthTokenInterceptor.
package server

import android.content.Context
import android.os.Looper
import app.auth.GetAuthUserUseCase
import app.auth.local.UserCacheStore
import app.auth.local.UserLocalDataSource
import app.auth.local.UserSettings
import app.auth3.UserRepository
import app.auth4.AuthService
import app.auth5.AuthTokenInterceptor
import app.badges.BadgeRepository
import app.badges.BadgeSocketFactory
import app.badges.BadgeUserSource
import app.badges.BadgesConnector
import app.flags.FlagManager
import app.intents.CompositeHelper
import app.model.ClassInfo
import branelor.mappers.ModelMappers
import cache2.CacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import mapping.ChatTextFormatter
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import preferences.PermissionPreferences
import repository.UserRepositoryImpl
import retrofit2.Retrofit
import rooms.classes.ClassRepositoryImpl
import rooms.classes.ClassesApi
import rooms.network.RoomsRequestInterceptor
import retrofit2.converter.gson.GsonConverterFactory

class SignedIn(private val server: SchoolPlatformServer, token: String = "seed-token-ann") {
    val auth = AuthTokenInterceptor(server.baseUrl, server.baseUrl + "auth/", server.baseUrl + "messages/")
        .apply { setAuthorizationHeader(token) }
    /** The platform's API client as the graph builds it (id 0): the bearer token on every request. */
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(auth).build()
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()

    /** The app's user repository over this client, keeping its local data in [context]. */
    fun userRepository(context: Context): UserRepository {
        val remote = UserRepositoryImpl(retrofit.create(AuthService::class.java), object : ChatTextFormatter {
            override fun echo(history: Long): Long = history
        }, Mutex(), Mutex())
        val local = UserLocalDataSource(UserCacheStore(Mutex(), Mutex()), UserSettings(context))
        return UserRepository(remote, local, Mutex(), Mutex(), Mutex(), Mutex())
    }

    /** The app's badge repository for client 101 as the graph builds it (id 124), over [client]. */
    fun badgeRepository(context: Context, authUser: GetAuthUserUseCase) = BadgeRepository(
        BadgesConnector(client, server.baseUrl + "graphql"), 101, BadgeUserSource(authUser),
        BadgeSocketFactory(client, server.baseUrl), CompositeHelper(context))

    /** The app's class repository for the seeded guardian, as the Rooms graph builds it. */
    fun classRepository(context: Context, appScope: CoroutineScope) = ClassRepositoryImpl(
        RoomsRequestInterceptor(), retrofit.create(ClassesApi::class.java), ModelMappers(), appScope,
        FlagManager(CacheStore()), PermissionPreferences(context), GetAuthUserUseCase().apply {
            save(ClassInfo(accessToken = "seed-token-ann", isGuardian = true, userId = "7c1e2f0a-guardian-ann"))
        },
    )
}

/** Runs the main looper until [check] holds, or fails with [what]: how the view-model tests wait for their state. */
fun awaitMainLooper(what: () -> Any?, check: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(20)
    }
    throw AssertionError(what().toString())
}
