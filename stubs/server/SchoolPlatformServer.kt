// Stand-in for the school platform's server: an HTTP server on 127.0.0.1 that answers the app's endpoints from memory.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Headers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder

/**
 * Serves every route of [UserRoutes], [AuthRoutes], [ChatRoutes], [CourseRoutes], [FeedRoutes], [SchoolContentRoutes], [ClassroomRoutes], [OrganizationRoutes], [BehaviorRoutes], [AssignmentRoutes], [FormsRoutes], [BadgeRoutes] and [ClassChatRoutes] on one loopback port,
 * with the badge subscription's WebSocket ([BadgeSockets]) at graphql/realtime.
 * All services of the platform (auth service, rooms, media, global messages) share the one base URL,
 * because several Retrofit interfaces use paths that start with "/" and so ignore a base URL's path.
 * Each request runs while holding the lock of [data], so a change is seen whole by the next request.
 */
class SchoolPlatformServer(val data: PlatformData, private val port: Int = 0) {

    private val routes: List<Route> = UserRoutes.all + AuthRoutes.all + ChatRoutes.all + CourseRoutes.all + FeedRoutes.all + SchoolContentRoutes.all +
        ClassroomRoutes.all + OrganizationRoutes.all + BehaviorRoutes.all + AssignmentRoutes.all + FormsRoutes.all + BadgeRoutes.all +
        ClassChatRoutes.all + NotificationGroupRoutes.all + FormSectionRoutes.all
    private var http: MockWebServer? = null

    /** "METHOD path status" of every request answered, oldest first. */
    val requestLog: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** The base URL to give every Retrofit builder and the auth interceptor, ending in "/". */
    val baseUrl: String
        get() = "http://127.0.0.1:" + (http ?: error("server not started")).port + "/"

    fun start(): SchoolPlatformServer {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getLoopbackAddress(), port)
        http = server
        return this
    }

    fun stop() {
        http?.shutdown()
        http = null
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val method = request.method!!.uppercase()
        val url = request.requestUrl!!
        val path = url.encodedPath.trim('/').split('/').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        if (path == listOf("graphql", "realtime") && request.getHeader("Upgrade").equals("websocket", true)) {
            requestLog.add("$method ${request.path} 101")
            return MockResponse().withWebSocketUpgrade(BadgeSockets.Listener(data, request.headers))
        }
        val reply = try {
            val bytes = request.body.readByteArray()
            val body = String(bytes, Charsets.UTF_8)
            var pathMatched = false
            var found: Reply? = null
            for (route in routes) {
                val params = route.match(path) ?: continue
                pathMatched = true
                if (route.method != method) continue
                val call = Call(method, params, parseQuery(url.encodedQuery), request.headers, body, data, bytes)
                found = synchronized(data) { route.handler(call) }
                break
            }
            found ?: if (pathMatched) Reply.error(405, "Method $method not allowed") else Reply.error(404, "No route")
        } catch (e: HttpError) {
            val error = Reply.error(e.status, e.message ?: "")
            // OkHttp hands a 401 to the app's Authenticator (RetryAuthInterceptor), which refreshes and retries once.
            if (e.status == 401) Reply(401, error.body, headers = mapOf("WWW-Authenticate" to "Bearer")) else error
        } catch (e: Exception) {
            Reply.error(500, e.toString())
        }
        requestLog.add("$method ${request.path} ${reply.status}")
        val response = MockResponse().setResponseCode(reply.status)
        reply.headers.forEach { (name, value) -> response.addHeader(name, value) }
        if (reply.bytes != null) response.addHeader("Content-Type", reply.contentType).setBody(okio.Buffer().write(reply.bytes))
        else if (reply.body.isNotEmpty()) response.addHeader("Content-Type", reply.contentType).setBody(withFileHost(reply, request.getHeader("Host")))
        return response
    }

    /**
     * A file the data names is at "files/..." on this server (see [AssignmentRoutes]); a JSON answer gives its "url" as an
     * address at the host the request came to, as an upload's presigned URL is.
     */
    private fun withFileHost(reply: Reply, host: String?): String =
        if (host == null || !reply.contentType.startsWith("application/json")) reply.body
        else reply.body.replace("\"url\":\"files/", "\"url\":\"http://$host/files/")

    companion object {
        /** The seed file, relative to the project root: the directory tests and runs start in. */
        const val DEFAULT_DATA_FILE = "stubs/server/school-platform.json"

        /** Reads the seed named by -Dschool.platform.data (else [DEFAULT_DATA_FILE]) and the port by -Dschool.platform.port (else any free one). */
        @JvmStatic
        fun fromSettings(): SchoolPlatformServer {
            val file = File(System.getProperty("school.platform.data") ?: DEFAULT_DATA_FILE)
            val port = System.getProperty("school.platform.port")?.toIntOrNull() ?: 0
            return SchoolPlatformServer(PlatformData.read(file), port)
        }

        /** Runs the server alone until the process is stopped, printing its base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = fromSettings().start()
            println("school platform stand-in at " + server.baseUrl)
            Thread.currentThread().join()
        }

        internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        private fun parseQuery(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            return raw.split('&').filter { it.isNotEmpty() }.map { pair ->
                val at = pair.indexOf('=')
                val name = URLDecoder.decode(if (at < 0) pair else pair.substring(0, at), "UTF-8")
                val value = if (at < 0) "" else URLDecoder.decode(pair.substring(at + 1), "UTF-8")
                name to value
            }.groupBy({ it.first }, { it.second })
        }
    }
}

/** One endpoint: a method and a path pattern whose "{name}" segments match any one segment. */
class Route(val method: String, pattern: String, val handler: (Call) -> Reply) {
    private val segments = pattern.trim('/').split('/').filter { it.isNotEmpty() }

    fun match(path: List<String>): Map<String, String>? {
        if (path.size != segments.size) return null
        val params = HashMap<String, String>()
        for (i in segments.indices) {
            val want = segments[i]
            if (want.startsWith("{") && want.endsWith("}")) params[want.substring(1, want.length - 1)] = path[i]
            else if (want != path[i]) return null
        }
        return params
    }
}

/** A request as the handlers see it. Failing checks throw [HttpError], which becomes the answer. */
class Call(
    val method: String,
    private val params: Map<String, String>,
    private val query: Map<String, List<String>>,
    private val headers: Headers,
    val body: String,
    val data: PlatformData,
    /** The body as sent, for a file's bytes. */
    val bytes: ByteArray
) {
    fun param(name: String): String = params[name] ?: throw HttpError(404, "Missing path part $name")

    /** A path part that must be a number; anything else names nothing, so it is a 404. */
    fun intParam(name: String): Int = param(name).toIntOrNull() ?: throw HttpError(404, "No such $name")

    fun query(name: String): String? = query[name]?.firstOrNull()

    fun queryAll(name: String): List<String> = query[name].orEmpty()

    fun queryInt(name: String): Int? {
        val value = query(name) ?: return null
        return value.toIntOrNull() ?: throw HttpError(422, "$name must be a number")
    }

    fun header(name: String): String? = headers[name]

    /** The body as a JSON object; a missing or malformed body is a 422, as the platform answers it. */
    fun json(): JsonObject {
        val element = try {
            JsonParser.parseString(body)
        } catch (e: Exception) {
            throw HttpError(422, "Body is not JSON")
        }
        return element as? JsonObject ?: throw HttpError(422, "Body must be a JSON object")
    }

    /** An application/x-www-form-urlencoded body, as OAuth token requests send it. */
    fun form(): Map<String, String> = body.split('&').filter { it.contains('=') }.associate { pair ->
        val at = pair.indexOf('=')
        URLDecoder.decode(pair.substring(0, at), "UTF-8") to URLDecoder.decode(pair.substring(at + 1), "UTF-8")
    }

    /** The signed-in user named by the "Authorization: Bearer" header; a missing, unknown or expired token is a 401. */
    fun user(): PlatformData.User {
        val header = header("Authorization") ?: throw HttpError(401, "Missing Authorization header")
        return data.userForBearer(header) ?: throw HttpError(401, "Invalid or expired token")
    }

    /** Like [user], and the path's user id must be that user's. */
    fun sameUser(pathUserId: String): PlatformData.User {
        val user = user()
        if (data.findUser(pathUserId) == null) throw HttpError(404, "No such user")
        if (user.userId != pathUserId && user.id.toString() != pathUserId) throw HttpError(403, "Not this user")
        return user
    }
}

class Reply(
    val status: Int,
    val body: String,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
    /** A file's bytes, answered in place of [body]. */
    val bytes: ByteArray? = null
) {
    companion object {
        fun json(element: JsonElement?, status: Int = 200): Reply =
            Reply(status, SchoolPlatformServer.gson.toJson(element ?: JsonNull.INSTANCE))

        /**
         * The answer for a Retrofit Response<Unit>: 200 with "{}". A 204 would make Retrofit's body null,
         * and mapResponseToResult counts a null body as a failure.
         */
        fun done(): Reply = Reply(200, "{}")

        /** A JSON:API error document; the app reads only the status code (401, 403, 404, 422, else generic). */
        fun error(status: Int, detail: String): Reply {
            val error = JsonObject()
            error.addProperty("status", status.toString())
            error.addProperty("detail", detail)
            val errors = com.google.gson.JsonArray()
            errors.add(error)
            val document = JsonObject()
            document.add("errors", errors)
            return json(document, status)
        }
    }
}

class HttpError(val status: Int, message: String) : RuntimeException(message)

/** Page [page] (from 1) of [pageSize] stored objects, each a copy without the server's own [internalKeys]. */
fun List<JsonObject>.page(page: Int, pageSize: Int, vararg internalKeys: String): List<JsonObject> =
    drop((page - 1) * pageSize).take(pageSize).map { stored -> stored.deepCopy().apply { internalKeys.forEach { remove(it) } } }
