/*
 * Tests the 401 handling of RetryAuthInterceptor in two settings. The first two tests use a
 * MockWebServer and a refresh use case whose token source counts its calls and returns fresh1,
 * fresh2 and so on, while the interceptor starts on "old". The last two tests go through
 * signedIn(), which starts a SchoolPlatformServer, points the app at it with a system property and
 * runs the redirect sign-in. They then call the subscriptions endpoint with the app graph's client
 * and compare the platform's request log.
 */
package app.auth5

import android.content.Intent
import app.auth.GetAuthUserUseCase
import app.auth.refresh.RefreshAuthInfoUseCase
import app.auth3.MelroZoHelper
import app.di2.AppComponent
import app.model.ClassInfo
import com.branelor.app.application.BlackHatApplication
import com.branelor.app.main.activity.MainActivity
import io.melrozo.mobilesdk.AuthorizationManager
import io.melrozo.mobilesdk.MelroZoState
import io.melrozo.mobilesdk.OAuthAuthorizeOptions
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SchoolPlatformServer

// A request rejected with 401 is sent once more with a refreshed token, and never twice; a refused refresh sends it no more.
@RunWith(RobolectricTestRunner::class)
class RetryAuthInterceptorTest {
    private val server = MockWebServer()
    private val user = GetAuthUserUseCase()
    /**
     * Number of token refreshes; it also names each fresh token, so "fresh1" is the first
     * refresh's.
     */
    private var refreshes = 0
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        server.start()
        val refresh = RefreshAuthInfoUseCase(user) { refreshes++; "fresh$refreshes" }
        // Only the mock server's base counts as the interceptor's own; the other two bases are
        // empty.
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
        // A saved user is what lets the authenticator refresh; noRetryWithoutSignedInUser shows no
        // refresh without one.
        user.save(ClassInfo(accessToken = "old"))
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(200))

        assertEquals(200, status())
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        val retry = server.takeRequest()
        // The retry carries the refreshed token and a RetryNewToken header.
        assertEquals("Bearer fresh1", retry.getHeader("Authorization"))
        assertEquals("Yes", retry.getHeader("RetryNewToken"))
        // The saved user now holds the refreshed token.
        assertEquals("fresh1", (runBlocking { user.execute() } as result.Success).result.accessToken)

        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(401))
        // Both 401s: one refresh per call (2 in all) and 4 requests, 2 per call, so the retry
        // itself was not retried.
        assertEquals(401, status())
        assertEquals(2, refreshes)
        assertEquals(4, server.requestCount)
    }

    @Test
    fun noRetryWithoutSignedInUser() {
        server.enqueue(MockResponse().setResponseCode(401))
        assertEquals(401, status())
        assertEquals(0, refreshes)
        // With no user saved, execute gives no Success and nothing is refreshed.
        assertNull(runBlocking { user.execute() } as? result.Success)
    }

    @Test
    fun aRevokedTokenIsRenewedWithTheRefreshToken() = signedIn { platform, graph, session ->
        // The server ends the session before the device clock says it expires: the API client (id 0) gets 401, and its
        // authenticator (id 1) has the sign-in renew the tokens with the refresh token, once, then retries.
        platform.data.sessions.first { it.refreshToken == session.refreshToken }.expiresAt = 1
        assertEquals(200, subscriptions(platform, graph))
        assertEquals(listOf("GET /api/v1/clients/101/subscriptions 401", "POST /oauth2/token 200", "GET /api/v1/clients/101/subscriptions 200"),
            platform.requestLog)
        val renewed = AuthorizationManager.melroZoRemoteDataSource.getAuthState()!!
        // The app's bearer token now matches the renewed ID token.
        assertEquals(renewed.idToken, (graph.authUserProvider.get() as GetAuthUserUseCase).currentUser?.accessToken)
        // The old refresh token's session is gone on the server.
        assertTrue(renewed.idToken != session.idToken && platform.data.sessions.none { it.refreshToken == session.refreshToken })
    }

    @Test
    fun aRefusedRefreshEndsTheRetry() = signedIn { platform, graph, session ->
        // The server ends the session, refresh token and all: the refresh is refused, the 401 goes back to the caller
        // without a second try, and the app and the sign-in keep the tokens they had.
        platform.data.sessions.clear()
        assertEquals(401, subscriptions(platform, graph))
        assertEquals(listOf("GET /api/v1/clients/101/subscriptions 401", "POST /oauth2/token 400"), platform.requestLog)
        assertEquals(session.idToken, (graph.authUserProvider.get() as GetAuthUserUseCase).currentUser?.accessToken)
        // The sign-in's state is the same one it held before the failed refresh.
        assertEquals(session, AuthorizationManager.melroZoRemoteDataSource.getAuthState())
    }

    /** Signs in through the sign-in stand-in, as MainActivity exchanges the code its redirect carries, and holds its ID token as the app's bearer token. */
    private fun signedIn(test: (SchoolPlatformServer, AppComponent, MelroZoState) -> Unit) = runBlocking {
        val platform = SchoolPlatformServer.fromSettings().start()
        // Set before the graph's clients are read, so they reach this platform.
        System.setProperty("school.platform.url", platform.baseUrl)
        try {
            val app = RuntimeEnvironment.getApplication() as BlackHatApplication
            val graph = app.generatedComponent() as AppComponent
            // Sign-in repository of the app graph's MelroZoHelper.
            val signIn = (graph.localLazy.get() as MelroZoHelper).authRepository
            signIn.startAuthorization(Intent(app, MainActivity::class.java), OAuthAuthorizeOptions(redirectUri = "io.melrozo.app:/oauth2redirect"))
            // The activity that startAuthorization launched is handed to handleRedirect, as the
            // redirect would be.
            val session = signIn.handleRedirect(shadowOf(app).nextStartedActivity)
            (graph.authUserProvider.get() as GetAuthUserUseCase).save(ClassInfo(accessToken = session.idToken!!))
            // Cleared so the log holds only the test's own requests.
            platform.requestLog.clear()
            test(platform, graph, session)
        } finally {
            // Stopping the server and clearing the property keeps later tests from reaching this
            // platform.
            platform.stop()
            System.clearProperty("school.platform.url")
        }
    }

    /**
     * The graph's OkHttpClient, so the app's own interceptor and authenticator handle the call.
     */
    private fun subscriptions(platform: SchoolPlatformServer, graph: AppComponent): Int =
        (graph.clientProvider.get() as OkHttpClient).newCall(Request.Builder().url(platform.baseUrl + "api/v1/clients/101/subscriptions").build())
            .execute().use { it.code }
}
