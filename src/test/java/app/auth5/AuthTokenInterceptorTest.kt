/*
 * Checks AuthTokenInterceptor on an OkHttp client against a MockWebServer. Each call enqueues an
 * empty response, sends one request and returns the request as the server recorded it, so the
 * assertions see headers and URL exactly as they left the client. setUp makes the server's
 * localhost address the interceptor's main base, with auth/ and messages/ under it.
 */
package app.auth5

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The bearer token goes on requests to the app's own hosts only. "localhost" and "127.0.0.1" are two hosts of this machine.
@RunWith(RobolectricTestRunner::class)
class AuthTokenInterceptorTest {
    private val server = MockWebServer()
    private lateinit var interceptor: AuthTokenInterceptor
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        server.start()
        val rooms = "http://localhost:${server.port}/"
        interceptor = AuthTokenInterceptor(rooms, "${rooms}auth/", "${rooms}messages/")
        client = OkHttpClient.Builder().addInterceptor(interceptor).build()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun call(url: String, header: String? = null): RecordedRequest {
        server.enqueue(MockResponse())
        // header, when given, is set before the interceptor runs.
        val request = Request.Builder().url(url).apply { header?.let { header("Authorization", it) } }.build()
        client.newCall(request).execute().close()
        return server.takeRequest()
    }

    @Test
    fun addsBearerTokenToOwnHostsOnly() {
        assertNull(call("http://localhost:${server.port}/api/user").getHeader("Authorization"))

        interceptor.setAuthorizationHeader("abc")
        assertEquals("Bearer abc", call("http://localhost:${server.port}/api/user").getHeader("Authorization"))
        // Same port, but a host other than the configured one gets no token.
        assertNull(call("http://127.0.0.1:${server.port}/api/user").getHeader("Authorization"))

        // A token that already starts with "Bearer " is passed through, not prefixed twice.
        interceptor.setAuthorizationHeader("Bearer xyz")
        assertEquals("Bearer xyz", call("http://localhost:${server.port}/api/user").getHeader("Authorization"))
    }

    @Test
    fun keepsGivenHeaderAndPutsTokenOnQueryPaths() {
        interceptor.setAuthorizationHeader("abc")
        // An Authorization header set by the caller is kept rather than replaced.
        assertEquals("Other", call("http://localhost:${server.port}/api/user", "Other").getHeader("Authorization"))

        // On this path the token travels as a token query parameter, and the request's own
        // parameters are kept.
        val query = call("http://localhost:${server.port}/graph/query?x=1")
        assertEquals("Bearer abc", query.requestUrl!!.queryParameter("token"))
        assertEquals("1", query.requestUrl!!.queryParameter("x"))
    }
}
