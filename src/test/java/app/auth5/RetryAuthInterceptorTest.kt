package app.auth5

import app.auth.GetAuthUserUseCase
import app.auth.refresh.RefreshAuthInfoUseCase
import app.model.ClassInfo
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
}
