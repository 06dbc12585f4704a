/*
 * The app component's provider for one binding id: get() builds binding `id` from the component's
 * own providers and methods. AppComponent wraps it with DoubleCheck or SingleCheck for scoped
 * bindings. A binding is added here as its case is rebuilt; an id without a case fails with
 * AssertionError, like the default branch of Dagger's switch.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import app.auth.GetAuthUserUseCase
import app.auth.refresh.RefreshAuthInfoUseCase
import app.auth3.MelroZoHelper
import app.auth4.AuthService
import app.auth5.AuthTokenInterceptor
import app.auth5.RetryAuthInterceptor
import app.di.ApiModule
import app.school.cache.SchoolCache
import app.storage.KeyValueDataSource
import cache2.CacheStore
import com.branelor.db.BlackHatDb
import dagger.hilt.android.internal.Contexts
import dagger.internal.Preconditions
import injection.Providers
import keyvalue.KeyValueRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import preferences.PermissionPreferences
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SwitchingProvider<T>(
    @JvmField val component: AppComponent,
    @JvmField val id: Int,
) : dagger.internal.Provider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (id) {
            // The client of the platform APIs: the bearer-token interceptor (id 121) for the
            // platform's hosts and the authenticator (id 1) that refreshes the token once when a
            // call comes back 401.
            0 -> OkHttpClient.Builder()
                .addInterceptor(component.authTokenInterceptorProvider.get() as Interceptor)
                .authenticator(component.provider1.get() as Authenticator)
                .build()
            1 -> {
                val authUser = component.authUserProvider.get() as GetAuthUserUseCase
                // No refresh grant is kept on the device: a rejected token ends the retry.
                RetryAuthInterceptor(RefreshAuthInfoUseCase(authUser) { null }, authUser)
            }
            // The auth API of the user repository's remote source, on the retrofit of id 15.
            14 -> Providers.createService(component.provider15.get() as Retrofit, "retrofit", AuthService::class.java, "create(...)")
            // The auth API's retrofit has its own client (id 16) without the authenticator, which
            // itself calls this API; 17, 40 and 79 are the JSON converters.
            15 -> retrofit(component.provider16.get() as OkHttpClient, component.provider17.get() as Converter.Factory)
            16 -> OkHttpClient()
            17, 40, 79 -> GsonConverterFactory.create()
            // The locks of the user, locale, school and group repositories. Ids 28 and 84 are
            // scoped (one lock each); the others give every reader its own lock.
            18, 19, 22, 23, 28, 84, 88 -> Mutex()
            // Content API (39) on the client of id 41, which logs each call (id 42).
            39 -> retrofit(component.provider41.get() as OkHttpClient, component.provider40.get() as Converter.Factory)
            41 -> (component.clientProvider.get() as OkHttpClient).newBuilder().addInterceptor(component.provider42.get() as Interceptor).build()
            42 -> HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
            // The platform's base URL, for the content source's own calls and the FCM service.
            47 -> baseUrl()
            // Groups, feature-flag and directory APIs (52) and the organization API (78).
            52 -> retrofit(component.clientProvider.get() as OkHttpClient, GsonConverterFactory.create())
            // The local feature-flag cache (id 62), which the Rooms settings sync fills from the server.
            62 -> CacheStore()
            63 -> ApiModule.provideLaunchDarklyClient(component.bindingModule, Contexts.getApplication(context()))
            78 -> retrofit(component.provider80.get() as OkHttpClient, component.provider79.get() as Converter.Factory)
            80 -> component.clientProvider.get() as OkHttpClient
            // The school DAO of the database (id 82).
            81 -> (component.provider82.get() as BlackHatDb).schoolDao()
            82 -> Room.databaseBuilder(context(), BlackHatDb::class.java, "blackhat_db").build()
            // The school list beside the database, under the schools lock (id 84), and the key-value
            // settings of the organizations.
            83 -> SchoolCache(component.organizationMutexProvider.get() as Mutex)
            85 -> KeyValueRepository(KeyValueDataSource(context()))
            // MainActivity's members: the time-zone use case and the MelroZo sign-in helper.
            117 -> component.timeZoneUseCase()
            118 -> MelroZoHelper(context())
            // The signed-in user, one per app: sign-in saves it, the authenticator and the main
            // screen read it.
            119 -> GetAuthUserUseCase()
            120 -> PermissionPreferences(context())
            // Rooms, the auth service and global messages all live at the one base URL.
            121 -> AuthTokenInterceptor(baseUrl(), baseUrl(), baseUrl())
            // A failed child does not cancel the others.
            122 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
            else -> throw AssertionError(id)
        } as T
    }

    private fun retrofit(client: OkHttpClient, converter: Converter.Factory): Retrofit {
        return Retrofit.Builder().baseUrl(baseUrl()).client(client).addConverterFactory(converter).build()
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
