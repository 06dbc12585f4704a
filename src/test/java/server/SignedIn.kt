// Test helper: Retrofit on the server stand-in, signed in as a seeded user through the app's own AuthTokenInterceptor.
package server

import android.content.Context
import android.os.Looper
import app.auth.local.UserCacheStore
import app.auth.local.UserLocalDataSource
import app.auth.local.UserSettings
import app.auth3.UserRepository
import app.auth4.AuthService
import app.auth5.AuthTokenInterceptor
import kotlinx.coroutines.sync.Mutex
import mapping.ChatTextFormatter
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import repository.UserRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SignedIn(server: SchoolPlatformServer, token: String = "seed-token-ann") {
    val auth = AuthTokenInterceptor(server.baseUrl, server.baseUrl + "auth/", server.baseUrl + "messages/")
        .apply { setAuthorizationHeader(token) }
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(auth).build())
        .addConverterFactory(GsonConverterFactory.create()).build()

    /** The app's user repository over this client, keeping its local data in [context]. */
    fun userRepository(context: Context): UserRepository {
        val remote = UserRepositoryImpl(retrofit.create(AuthService::class.java), object : ChatTextFormatter {
            override fun echo(history: Long): Long = history
        }, Mutex(), Mutex())
        val local = UserLocalDataSource(UserCacheStore(Mutex(), Mutex()), UserSettings(context))
        return UserRepository(remote, local, Mutex(), Mutex(), Mutex(), Mutex())
    }
}

/** Runs the main looper until [check] holds, or fails with [what]: how the view-model tests wait for their state. */
fun awaitMainLooper(what: () -> Any?, check: () -> Boolean) {
    repeat(150) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(20)
    }
    throw AssertionError(what().toString())
}
