// Stand-in for the school platform's server: the global-messages endpoints of chat/api/ChatChannelApi, ChatUserApi, ChatAudienceApi (audiences) and NotificationScheduleApi.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * The chat token, user upserts, channels and their members, moderation reports and audience metadata,
 * in the shapes of the com.branelor.global.messages.provider.repository.remote.api.models DTOs. Messages
 * themselves live in the chat SDK's stand-in, so a message delete is only acknowledged.
 */
object ChatRoutes {

    val all: List<Route> = listOf(
        Route("POST", "api/v1/chat/user_tokens") { call ->
            val user = call.user()
            // A new token a call; every token handed out stays good for its user.
            val token = "chat-" + user.userId + "-" + call.data.nextId()
            call.data.chatTokens[token] = user.userId
            // As the platform keeps the chat service's users to its own: each user's name, avatar, language, clients and role.
            for (platformUser in call.data.users) {
                ChatClient.instance?.store?.upsertUser(User(id = platformUser.userId, name = platformUser.fullName, image = platformUser.avatarUrl,
                    language = platformUser.locale, extraData = mapOf("client_ids" to platformUser.clientIds.toList(), "metadata" to mapOf("role" to platformUser.role))))
            }
            val inner = JsonObject()
            inner.addProperty("token", token)
            val response = JsonObject()
            response.add("data", inner)
            Reply.json(response)
        },
        Route("PUT", "api/v1/chat/upsert_users") { call ->
            call.user()
            val users = call.json().get("users") as? JsonArray ?: throw HttpError(422, "users is required")
            if (users.isEmpty) throw HttpError(422, "users is empty")
            for (element in users) {
                val chatUser = element as? JsonObject ?: throw HttpError(422, "A user must be an object")
                val id = chatUser.get("id")?.takeIf { it.isJsonPrimitive }?.asString
                if (id.isNullOrBlank()) throw HttpError(422, "A user needs an id")
                call.data.chatUsers[id] = chatUser
                // As the platform hands each user on to the chat service: name, avatar, language, clients and role.
                fun field(name: String) = chatUser.get(name)?.takeIf { it.isJsonPrimitive }?.asString
                ChatClient.instance?.store?.upsertUser(User(id = id, name = field("name").orEmpty(), image = field("image").orEmpty(),
                    language = field("language").orEmpty(), extraData = mapOf(
                        "client_ids" to (chatUser.get("client_ids") as? JsonArray)?.map { it.asInt }.orEmpty(),
                        "metadata" to mapOf("role" to (chatUser.get("metadata") as? JsonObject)?.get("role")?.asString.orEmpty()))))
            }
            Reply.done()
        },
        Route("POST", "api/v1/chat/channels") { call -> createChannel(call) },
        Route("PATCH", "api/v1/chat/channels/{channel_id}") { call ->
            call.user()
            val channel = channel(call)
            applyChannel(channel, call.json())
            channel.updatedAt = call.data.now()
            Reply.done()
        },
        Route("POST", "api/v1/chat/channels/{channel_id}/members") { call ->
            call.user()
            val channel = channel(call)
            for (memberId in memberIds(call)) {
                if (channel.members.none { it.memberId == memberId }) {
                    channel.members.add(PlatformData.Member(call.data.nextId(), memberId, call.data.now()))
                }
            }
            Reply.done()
        },
        Route("DELETE", "api/v1/chat/channels/{channel_id}/members") { call ->
            call.user()
            val channel = channel(call)
            val ids = memberIds(call)
            if (ids.none { id -> channel.members.any { it.memberId == id } }) throw HttpError(404, "None of these members is in the channel")
            channel.members.removeIf { it.memberId in ids }
            Reply.done()
        },
        Route("PUT", "api/v1/chat/channels/{channel_id}/members/{member_id}") { call ->
            call.user()
            val member = channel(call).members.firstOrNull { it.memberId == call.param("member_id") }
                ?: throw HttpError(404, "No such member")
            val value = call.json().get("auto_translate")
            if (value == null || !value.isJsonPrimitive || !value.asJsonPrimitive.isBoolean) throw HttpError(422, "auto_translate must be true or false")
            member.autoTranslate = value.asBoolean
            member.updatedAt = call.data.now()
            Reply.done()
        },
        Route("POST", "api/v1/chat/broadcasts") { call -> broadcast(call) },
        Route("DELETE", "api/v1/chat/messages/{message_id}") { call ->
            call.user()
            Reply.done()
        },
        Route("POST", "api/v1/chat/moderation_reports") { call ->
            val user = call.user()
            val report = call.json()
            for (name in listOf("client_id", "channel_id", "message_id", "sender_id", "reason")) {
                if (report.get(name)?.takeIf { it.isJsonPrimitive }?.asString.isNullOrBlank()) throw HttpError(422, "$name is required")
            }
            report.addProperty("reporter_id", user.userId)
            report.addProperty("status", "open")
            val id = call.data.nextId()
            call.data.moderationReports[id] = report
            // As the platform flags the reported message on the chat service: its "report" extra data names the open report.
            val store = ChatClient.instance?.store
            store?.message(report.get("message_id").asString)?.let { message ->
                val flag = mapOf("id" to id, "status" to "open", "reporter_id" to user.userId, "message_status" to "flagged", "reported_at" to call.data.now())
                store.updateMessage(message.copy(extraData = message.extraData + ("report" to flag)))
            }
            Reply.done()
        },
        Route("PATCH", "api/v1/chat/moderation_reports/{id}/withdraw") { call ->
            val user = call.user()
            val report = call.data.moderationReports[call.intParam("id")] ?: throw HttpError(404, "No such report")
            if (report.get("reporter_id")?.asString != user.userId) throw HttpError(403, "Not your report")
            if (report.get("status")?.asString == "withdrawn") throw HttpError(422, "Already withdrawn")
            report.addProperty("status", "withdrawn")
            // The flag comes off the message on the chat service, which may be reported again.
            val store = ChatClient.instance?.store
            store?.message(report.get("message_id").asString)?.let { store.updateMessage(it.copy(extraData = it.extraData - "report")) }
            Reply.done()
        },
        Route("GET", "v2/clients/{client_id}/chat/audiences/{user_id}") { call -> userMetadata(call) },
        Route("GET", "v2/clients/{client_id}/chat/audiences") { call -> audiences(call) },
        Route("GET", "v2/notification_schedules") { call ->
            call.user()
            val ids = call.queryAll("user_ids[]")
            if (ids.isEmpty()) throw HttpError(422, "user_ids[] is required")
            val schedules = JsonArray()
            ids.mapNotNull { call.data.findUser(it) }.forEach { schedules.add(schedule(call.data, it)) }
            val response = JsonObject()
            response.add("notification_schedules", schedules)
            Reply.json(response)
        },
    )

    /**
     * ContactsResponse: the client's other users the caller may message, filtered by roles[] (staff,
     * guardian, student), search (in the name) and course_id; page_token is a page number from 1.
     */
    private fun audiences(call: Call): Reply {
        val viewer = call.user()
        val clientId = call.intParam("client_id")
        if (call.data.findClient(clientId) == null) throw HttpError(404, "No such client")
        if (clientId !in viewer.clientIds) throw HttpError(403, "Not a member of this client")
        val roles = call.queryAll("roles[]").filter { it.isNotEmpty() }
        val search = call.query("search").orEmpty().trim()
        val course = call.query("course_id")?.takeIf { it.isNotEmpty() }?.let { id ->
            call.data.courses.firstOrNull { it.id == id } ?: throw HttpError(404, "No such course")
        }
        val users = call.data.users.filter { user ->
            user.userId != viewer.userId && clientId in user.clientIds &&
                (roles.isEmpty() || user.role in roles) &&
                (search.isEmpty() || user.fullName.contains(search, true)) &&
                (course == null || user.userId in course.teacherIds || user.userId in course.studentIds ||
                    user.students.any { it.get("id")?.asString in course.studentIds })
        }.sortedBy { it.fullName }
        val pageSize = call.queryInt("page_size") ?: 25
        val page = maxOf(call.queryInt("page_token") ?: 1, 1)
        if (pageSize < 1) throw HttpError(422, "page_size starts at 1")
        val totalPages = (users.size + pageSize - 1) / pageSize
        val items = JsonArray()
        users.drop((page - 1) * pageSize).take(pageSize).forEach { user ->
            val item = JsonObject()
            item.addProperty("id", user.id.toString())
            item.addProperty("name", user.fullName)
            item.addProperty("role", user.role)
            item.addProperty("avatar_url", user.avatarUrl)
            item.addProperty("user_id", user.userId)
            val clients = JsonArray()
            user.clientIds.forEach { clients.add(it.toString()) }
            item.add("client_ids", clients)
            val wards = JsonArray()
            user.students.forEach { student ->
                val ward = JsonObject()
                ward.add("id", student.get("id"))
                ward.add("user_id", student.get("id"))
                ward.add("name", student.get("name"))
                ward.addProperty("role", "student")
                wards.add(ward)
            }
            item.add("wards", wards)
            item.add("guardians", JsonArray())
            items.add(item)
        }
        val response = JsonObject()
        response.add("users", items)
        response.addProperty("previous_page_token", if (page > 1) page - 1 else null)
        response.addProperty("next_page_token", if (page < totalPages) page + 1 else null)
        response.addProperty("total_pages", totalPages)
        response.addProperty("total_items", users.size)
        return Reply.json(response)
    }

    /** NotificationScheduleDTO; "reachability_status" is "paused" while paused_until is ahead, else "available". */
    private fun schedule(data: PlatformData, user: PlatformData.User): JsonObject {
        val stored = user.notificationSchedule
        val json = JsonObject()
        json.addProperty("id", "schedule-" + user.id)
        json.addProperty("user_id", user.userId)
        for (name in listOf("pause_away_message", "after_hours_away_message", "paused_at", "paused_until")) {
            json.add(name, stored?.get(name))
        }
        json.addProperty("time_zone", user.timeZone)
        val pausedUntil = stored?.get("paused_until")?.takeIf { it.isJsonPrimitive }?.asString
        val paused = pausedUntil != null && try {
            java.time.Instant.parse(pausedUntil).toEpochMilli() > data.clock()
        } catch (e: Exception) {
            false
        }
        json.addProperty("reachability_status", if (paused) "paused" else "available")
        json.add("office_hours", stored?.get("office_hours") as? JsonArray ?: JsonArray())
        return json
    }

    private fun channel(call: Call): PlatformData.Channel =
        call.data.channels[call.param("channel_id")] ?: throw HttpError(404, "No such channel")

    /** MemberListDTO: {"members": [{"id": ...}]}; an empty list is a 422. */
    private fun memberIds(call: Call): List<String> {
        val members = call.json().get("members") as? JsonArray ?: throw HttpError(422, "members is required")
        val ids = members.mapNotNull { (it as? JsonObject)?.get("id")?.takeIf { id -> id.isJsonPrimitive }?.asString }
        if (ids.isEmpty()) throw HttpError(422, "members is empty")
        return ids
    }

    private fun applyChannel(channel: PlatformData.Channel, request: JsonObject) {
        request.get("name")?.takeIf { it.isJsonPrimitive }?.let { channel.name = it.asString }
        request.get("image")?.takeIf { it.isJsonPrimitive }?.let { channel.image = it.asString }
        request.get("channel_type")?.takeIf { it.isJsonPrimitive }?.let { channel.channelType = it.asString }
    }

    /** CreateChannelRequestDTO in; CreateChannelResponseDTO {"data": CreateChannelDataResponseDTO} out. The owner joins as a member. */
    private fun createChannel(call: Call): Reply {
        val user = call.user()
        val request = call.json()
        val clientId = request.get("client_id")?.takeIf { it.isJsonPrimitive }?.asInt ?: throw HttpError(422, "client_id is required")
        if (clientId !in user.clientIds) throw HttpError(403, "Not a member of this client")
        val id = call.data.nextId()
        val channel = PlatformData.Channel(id, "messaging-$id", user.userId, call.data.now())
        channel.clientId = clientId
        applyChannel(channel, request)
        channel.members.add(PlatformData.Member(call.data.nextId(), user.userId, channel.createdAt))
        (request.get("members") as? JsonArray)?.forEach { element ->
            val memberId = (element as? JsonObject)?.get("id")?.takeIf { it.isJsonPrimitive }?.asString
            if (memberId != null && channel.members.none { it.memberId == memberId }) {
                channel.members.add(PlatformData.Member(call.data.nextId(), memberId, channel.createdAt))
            }
        }
        call.data.channels[channel.channelId] = channel
        // As the platform creates the thread in the chat service: a "messaging" channel under the platform's channel id, in
        // the client's team (which the app finds a thread with the same members by).
        ChatClient.instance?.store?.createChannel("messaging", channel.channelId, channel.members.map { it.memberId },
            mapOf("name" to channel.name, "image" to channel.image, "team" to clientId.toString()))
        val data = JsonObject()
        data.addProperty("id", channel.id)
        data.addProperty("created_at", channel.createdAt)
        data.addProperty("updated_at", channel.updatedAt)
        data.addProperty("name", channel.name)
        data.addProperty("image", channel.image)
        data.addProperty("client_id", channel.clientId)
        data.addProperty("channel_id", channel.channelId)
        data.addProperty("owner_id", channel.ownerId)
        val members = JsonArray()
        channel.members.forEach { member ->
            val json = JsonObject()
            json.addProperty("id", member.id)
            json.addProperty("created_at", member.createdAt)
            json.addProperty("updated_at", member.updatedAt)
            json.addProperty("member_id", member.memberId)
            members.add(json)
        }
        data.add("members", members)
        val response = JsonObject()
        response.add("data", data)
        return Reply.json(response, 201)
    }

    /**
     * A broadcast (multipart: member_ids[], client_id, message, file_urls[]): as the platform does, the message goes to
     * each member in the one-on-one thread of the client they share with the sender, made when there is none.
     */
    private fun broadcast(call: Call): Reply {
        val user = call.user()
        val parts = FormsRoutes.multipartParts(call)
        fun values(name: String) = parts.filter { it.first == name }.map { it.third }
        val clientId = values("client_id").firstOrNull()?.toIntOrNull() ?: throw HttpError(422, "client_id is required")
        if (clientId !in user.clientIds) throw HttpError(403, "Not a member of this client")
        val memberIds = values("member_ids[]").distinct()
        if (memberIds.isEmpty()) throw HttpError(422, "member_ids[] is required")
        val text = values("message").firstOrNull().orEmpty()
        val attachments = values("file_urls[]").map { Attachment(assetUrl = it, imageUrl = it) }
        if (text.isBlank() && attachments.isEmpty()) throw HttpError(422, "A message or files are required")
        for (memberId in memberIds) {
            val members = setOf(user.userId, memberId)
            val channel = call.data.channels.values.firstOrNull { it.clientId == clientId && it.members.map { m -> m.memberId }.toSet() == members }
                ?: PlatformData.Channel(call.data.nextId(), "messaging-" + call.data.nextId(), user.userId, call.data.now()).also { made ->
                    made.clientId = clientId
                    members.forEach { made.members.add(PlatformData.Member(call.data.nextId(), it, made.createdAt)) }
                    call.data.channels[made.channelId] = made
                    ChatClient.instance?.store?.createChannel("messaging", made.channelId, members.toList(), mapOf("name" to "", "image" to "", "team" to clientId.toString()))
                }
            ChatClient.instance?.store?.sendMessage("messaging:" + channel.channelId, Message(text = text, attachments = attachments, user = User(id = user.userId)))
            channel.updatedAt = call.data.now()
        }
        return Reply.done()
    }

    /**
     * BranelorUserMetadataDTO of a user of the client, with the guardians (users that list the user among their students)
     * and wards (the user's students) as whole entries of the same type, without their own guardians and wards.
     */
    private fun userMetadata(call: Call): Reply {
        val clientId = call.intParam("client_id")
        val user = call.data.findUser(call.param("user_id"))
        if (call.data.findClient(clientId) == null || user == null || clientId !in user.clientIds) throw HttpError(404, "No such user in this client")
        val json = metadata(call, clientId, user)
        val guardians = call.data.users.filter { guardian -> guardian.students.any { it.get("id")?.asString == user.userId } }
        json.add("guardians", JsonArray().apply { guardians.forEach { add(metadata(call, clientId, it)) } })
        json.add("wards", JsonArray().apply { user.students.forEach { add(metadata(call, clientId, ward(call, it))) } })
        return Reply.json(json)
    }

    /** A ward (in the wire shape of StudentDTO) as a user: a student, in the clients of the classes they attend. */
    private fun ward(call: Call, student: JsonObject) = PlatformData.User().apply {
        userId = student.get("id")?.asString.orEmpty()
        firstName = student.get("name")?.asString.orEmpty()
        avatarUrl = student.get("avatarUrl")?.asString.orEmpty()
        role = "student"
        clientIds = call.data.courses.filter { userId in it.studentIds }.map { it.clientId }.distinct().toMutableList()
    }

    /**
     * The entry of [user] as the caller sees it: its buildings are the schools (clients) it is in; its shared classes those
     * the caller and the user both have (coursesOf), its other classes the rest, both of this client.
     */
    private fun metadata(call: Call, clientId: Int, user: PlatformData.User): JsonObject {
        val viewer = call.user()
        val json = JsonObject()
        json.addProperty("full_name", user.fullName)
        if (user.id != 0) { // a user of the platform, not a ward
            json.addProperty("id", user.id)
            json.addProperty("first_name", user.firstName)
            json.addProperty("last_name", user.lastName)
        }
        json.addProperty("avatar_url", user.avatarUrl)
        json.addProperty("role", user.role)
        val clients = JsonArray()
        user.clientIds.forEach { clients.add(it) }
        json.add("client_ids", clients)
        json.addProperty("user_id", user.userId)
        json.add("buildings", JsonArray().apply { user.clientIds.mapNotNull { call.data.findClient(it)?.name }.forEach { add(it) } })
        // The user's classes of this client that [inClass] keeps, as class id and name and the school's name.
        fun classes(inClass: (PlatformData.Course) -> Boolean) = JsonArray().apply {
            call.data.coursesOf(user).filter { it.clientId == clientId && inClass(it) }.forEach { course ->
                val sharedClass = JsonObject()
                sharedClass.addProperty("class_id", course.id)
                sharedClass.addProperty("class_name", course.className)
                sharedClass.addProperty("building_name", call.data.findClient(course.clientId)?.name)
                add(sharedClass)
            }
        }
        val viewerCourses = call.data.coursesOf(viewer)
        json.add("shared_classes", classes { it in viewerCourses })
        json.add("other_classes", classes { it !in viewerCourses })
        // By each of the caller's wards: the classes of this user that the ward is in; by each of this user's own wards
        // (a guardian's students): the ward's classes that the caller shares.
        val withWards = JsonObject()
        fun byWard(students: List<JsonObject>, inClass: (PlatformData.Course) -> Boolean) = students.mapNotNull { it.get("id")?.asString }.forEach { wardId ->
            val classes = classes { wardId in it.studentIds && inClass(it) }
            if (classes.size() > 0) withWards.add(wardId, classes)
        }
        byWard(viewer.students) { true }
        byWard(user.students) { it in viewerCourses }
        json.add("classes_shared_with_wards", withWards)
        // The caller's wards in this user's classes.
        val associatedWards = JsonArray()
        viewer.students.filter { withWards.has(it.get("id")?.asString) }.forEach { student ->
            val ward = JsonObject()
            ward.add("user_id", student.get("id"))
            ward.add("full_name", student.get("name"))
            ward.add("avatar_url", student.get("avatarUrl"))
            associatedWards.add(ward)
        }
        json.add("associated_wards", associatedWards)
        json.addProperty("can_message", viewer.userId != user.userId)
        return json
    }
}
