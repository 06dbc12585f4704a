// Stand-in for the school platform's server: the badge service of app/badges (GraphQL query and mutation, realtime subscription).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Headers
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * POST graphql: GetBadges answers getUserBadges, the signed-in user's counts ("classwork", "stream",
 * "behavior", "notifications") per class of the client named by client_id ("urn:branelor:global:sso:client:<id>"),
 * with a "totals" entry, as the JSON string the app decodes; BadgesSend (message: a badge kind the user has seen)
 * sets that count of the class to 0 and sends the class's and the totals' new counts to the user's subscriptions.
 */
object BadgeRoutes {

    val all: List<Route> = listOf(Route("POST", "graphql") { call -> graphql(call) })

    private const val CLIENT_URN = "urn:branelor:global:sso:client:"
    private val KINDS = listOf("classwork", "stream", "behavior", "notifications")

    private fun graphql(call: Call): Reply {
        val user = call.user()
        val request = call.json()
        val query = request.get("query")?.asString ?: throw HttpError(422, "query is required")
        val variables = request.getAsJsonObject("variables") ?: JsonObject()
        val client = clientOf(user, variables.get("clientUrn")?.asString)
            ?: return graphqlError("Unknown client_id")
        val data = JsonObject()
        when {
            query.contains("getUserBadges") -> {
                val classes = classCounts(call.data, user, client)
                val totals = totals(classes)
                val badges = JsonObject().apply {
                    classes.forEach { (classId, counts) -> add(classId, counts) }
                    add("totals", totals)
                }
                data.add("getUserBadges", JsonObject().apply {
                    addProperty("badges", badges.toString())
                    add("class_id", JsonNull.INSTANCE)
                    addProperty("client_id", CLIENT_URN + client)
                    addProperty("total_badges", KINDS.sumOf { totals.get(it).asInt })
                    addProperty("user_id", variables.get("ssoUrn")?.asString ?: "")
                })
            }
            query.contains("sendBadges") -> {
                val classId = variables.get("classId")?.asString ?: return graphqlError("classId is required")
                val kind = variables.get("message")?.asString
                if (kind !in KINDS) return graphqlError("Unknown badge kind $kind")
                val classes = classCounts(call.data, user, client)
                val counts = classes[classId] ?: return graphqlError("No such class $classId")
                counts.addProperty(kind, 0)
                BadgeSockets.publish(call.data, user, client, classId, kind!!, counts)
                BadgeSockets.publish(call.data, user, client, "totals", kind, totals(classes))
                data.addProperty("sendBadges", counts.toString())
            }
            else -> return graphqlError("Unknown operation")
        }
        return Reply.json(JsonObject().apply { add("data", data) })
    }

    /** The client id of a URN the user belongs to, else null. */
    fun clientOf(user: PlatformData.User, urn: String?): Int? =
        urn?.takeIf { it.startsWith(CLIENT_URN) }?.removePrefix(CLIENT_URN)?.toIntOrNull()?.takeIf { it in user.clientIds }

    /** The user's counts for the client's classes, by class id. */
    private fun classCounts(data: PlatformData, user: PlatformData.User, client: Int): Map<String, JsonObject> {
        val classes = data.courses.filter { it.clientId == client }.map { it.id }.toSet()
        return user.badges.filterKeys { it in classes }
    }

    /** Each kind summed over [classes]: the "totals" entry. */
    private fun totals(classes: Map<String, JsonObject>): JsonObject =
        JsonObject().apply { KINDS.forEach { kind -> addProperty(kind, classes.values.sumOf { it.get(kind)?.asInt ?: 0 }) } }

    /** GraphQL answers its errors with 200 and an "errors" list. */
    private fun graphqlError(message: String): Reply {
        val error = JsonObject().apply { addProperty("message", message) }
        return Reply.json(JsonObject().apply {
            add("data", JsonNull.INSTANCE)
            add("errors", JsonArray().apply { add(error) })
        })
    }
}

/**
 * graphql/realtime: the badge subscription's WebSocket ("graphql-ws" frames). connection_init is answered with
 * connection_ack; a "start" whose payload.data names the user's client subscribes (start_ack) until its "stop"
 * (complete) or the socket's end. The socket's user is the one its upgrade request's bearer token names.
 */
object BadgeSockets {

    class Subscription(val id: String, val userId: String, val client: Int, val socket: WebSocket)

    class Listener(private val data: PlatformData, private val headers: Headers) : WebSocketListener() {

        /** The upgrade request's user, or null when its token names nobody. */
        private var user: PlatformData.User? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            user = synchronized(data) { data.userForBearer(headers["Authorization"]) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = JsonParser.parseString(text).asJsonObject
            val user = user
            if (user == null) {
                webSocket.send("{\"type\":\"connection_error\"}")
                webSocket.close(1008, "Invalid or expired token")
                return
            }
            val id = frame.get("id")?.asString
            when (frame.get("type")?.asString) {
                "connection_init" -> webSocket.send("{\"type\":\"connection_ack\"}")
                "start" -> {
                    val variables = JsonParser.parseString(frame.getAsJsonObject("payload").get("data").asString)
                        .asJsonObject.getAsJsonObject("variables")
                    val client = BadgeRoutes.clientOf(user, variables.get("clientId")?.asString)
                    if (id == null || client == null) {
                        webSocket.send(frameOf(id, "error"))
                        return
                    }
                    synchronized(data) { data.badgeSubscriptions.add(Subscription(id, user.userId, client, webSocket)) }
                    webSocket.send(frameOf(id, "start_ack"))
                }
                "stop" -> {
                    synchronized(data) { data.badgeSubscriptions.removeAll { it.id == id && it.socket == webSocket } }
                    webSocket.send(frameOf(id, "complete"))
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(data) { data.badgeSubscriptions.removeAll { it.socket == webSocket } }
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(data) { data.badgeSubscriptions.removeAll { it.socket == webSocket } }
        }
    }

    /**
     * Sends a class's (or the "totals'") counts of [kind] to every subscription of the user on [client], as a "data"
     * frame with the update under payload.data. Holds data's lock.
     */
    fun publish(data: PlatformData, user: PlatformData.User, client: Int, classId: String, kind: String, counts: JsonObject) {
        val update = JsonObject().apply {
            addProperty("class_id", classId)
            addProperty("badge_type", kind)
            addProperty("badges", counts.toString())
        }
        data.badgeSubscriptions.filter { it.userId == user.userId && it.client == client }.forEach {
            val frame = JsonObject().apply {
                addProperty("id", it.id)
                addProperty("type", "data")
                add("payload", JsonObject().apply { add("data", JsonObject().apply { add("onUpdateUserBadges", update) }) })
            }
            it.socket.send(frame.toString())
        }
    }

    private fun frameOf(id: String?, type: String): String =
        JsonObject().apply { addProperty("id", id); addProperty("type", type) }.toString()
}
