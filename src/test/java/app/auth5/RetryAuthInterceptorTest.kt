package app.auth5

import android.content.Intent
import app.auth.GetAuthUserUseCase
import app.auth.refresh.RefreshAuthInfoUseCase
import app.auth3.MelroZoHelper
import app.di2.AppComponent
import app.model.ClassInfo
import com.branelor.app.application.BlackHatApplication
import com.branelor.app.main.activity.MainActivity
import io.melrozo.mobilesdk.OAuthAuthorizeOptions
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SchoolPlatformServer

// J12: a request rejected with 401 is sent once more with a refreshed token, and never twice.
@RunWith(RobolectricTestRunner::class)
class RetryAuthInterceptorTest {
    private val server = MockWebServer()
    private val user = GetAuthUserUseCase()
    private var refreshes = 0
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        server.start()
        val refresh = RefreshAuthInfoUseCase(user) { refreshes++; "fresh$refreshes" }
        val interceptor = AuthTokenInterceptor("http://localhost:${server.port}/", "", "")
        interceptor.setAuthorizationHeader("old")
        client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .authenticator(RetryAuthInterceptor(refresh, user))
            .build()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun status(): Int =
        client.newCall(Request.Builder().url("http://localhost:${server.port}/api/user").build()).execute().use { it.code }

    @Test
    fun retriesOnceWithRefreshedToken() {
        user.save(ClassInfo(accessToken = "old"))
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(200))

        assertEquals(200, status())
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        val retry = server.takeRequest()
        assertEquals("Bearer fresh1", retry.getHeader("Authorization"))
        assertEquals("Yes", retry.getHeader("RetryNewToken"))
        assertEquals("fresh1", (runBlocking { user.execute() } as result.Success).result.accessToken)

        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(401))
        assertEquals(401, status())
        assertEquals(2, refreshes)
        assertEquals(4, server.requestCount)
    }

    @Test
    fun noRetryWithoutSignedInUser() {
        server.enqueue(MockResponse().setResponseCode(401))
        assertEquals(401, status())
        assertEquals(0, refreshes)
        assertNull(runBlocking { user.execute() } as? result.Success)
    }

    @Test
    fun theGraphsClientRenewsAStaleTokenThroughTheSignIn() = runBlocking {
        val platform = SchoolPlatformServer.fromSettings().start()
        System.setProperty("school.platform.url", platform.baseUrl)
        try {
            val app = RuntimeEnvironment.getApplication() as BlackHatApplication
            val graph = app.generatedComponent() as AppComponent
            // Signed in through the sign-in stand-in, as MainActivity exchanges the code its redirect carries.
            val signIn = (graph.localLazy.get() as MelroZoHelper).authRepository
            signIn.startAuthorization(Intent(app, MainActivity::class.java), OAuthAuthorizeOptions(redirectUri = "io.melrozo.app:/oauth2redirect"))
            val session = signIn.handleRedirect(shadowOf(app).nextStartedActivity)
            // The token the app holds has gone stale: the API client (id 0) gets 401, its authenticator (id 1) renews it once.
            val authUser = graph.authUserProvider.get() as GetAuthUserUseCase
            authUser.save(ClassInfo(accessToken = "stale"))
            val subscriptions = Request.Builder().url(platform.baseUrl + "api/v1/clients/101/subscriptions").build()
            assertEquals(200, (graph.clientProvider.get() as OkHttpClient).newCall(subscriptions).execute().use { it.code })
            assertEquals(session.idToken, (authUser.execute() as result.Success).result.accessToken)
            assertEquals(listOf("GET /api/v1/clients/101/subscriptions 401", "GET /api/v1/clients/101/subscriptions 200"),
                platform.requestLog.filter { "subscriptions" in it })
        } finally {
            platform.stop()
            System.clearProperty("school.platform.url")
        }
    }
}
