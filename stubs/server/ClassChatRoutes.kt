// Stand-in for the school platform's server: the class chat endpoints of app/chat/api/ChatMessageApi (threads of a class, their messages, flags and reports) and the class thread list of app/chat/api/ChatThreadApi.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Class chat threads in the shapes of the com.branelor.chat.provider.repository.remote.models DTOs.
 * A thread belongs to one class and holds staff and guardians of that class by user id; each user
 * is a participant with the id "p-" + user id. Messages are kept newest last and paged newest first.
 */
object ClassChatRoutes {

    /** A class thread: its participants' user ids, their settings and read markers, and its messages. */
    class Thread(val id: String, val classId: String, val createdAt: String) {
        val userIds: MutableList<String> = ArrayList()
        val messages: MutableList<JsonObject> = ArrayList()
        /** Per user id: the epoch millisecond of the newest message read. */
        val readAt: MutableMap<String, Long> = HashMap()
        val translate: MutableSet<String> = HashSet()
        val pinned: MutableSet<String> = HashSet()
        val bannerDismissed: MutableSet<String> = HashSet()
    }

    private const val PAGE_SIZE = 20
    /** Participant types as the app reads them: staff by the short name its staff filter compares, the others by enum name. */
    private const val STAFF = "staff"
    private const val GUARDIAN = "PARTICIPANT_TYPE_GUARDIAN"

    val all: List<Route> = listOf(
        Route("POST", "v1/chat_threads") { call ->
            val user = call.user()
            val request = call.json()
            val course = course(call, user, request.get("class_id")?.takeIf { it.isJsonPrimitive }?.asString)
            val members = members(call, course, user, request)
            // Creating a thread that exists already hands back that thread.
            val existing = call.data.classThreads.values.firstOrNull { it.classId == course.id && it.userIds.toSet() == members }
            if (existing != null) return@Route Reply.json(thread(call.data, existing, user))
            val thread = Thread("ct-" + call.data.nextId(), course.id, stamp(call.data))
            thread.userIds.addAll(members)
            call.data.classThreads[thread.id] = thread
            Reply.json(thread(call.data, thread, user), 201)
        },
        Route("GET", "v1/classes/{class_id}/chat_threads") { call ->
            // The caller's threads of the class, the latest message first, paged by the offset this server hands out.
            val user = call.user()
            val course = course(call, user, call.param("class_id"))
            val threads = call.data.classThreads.values.filter { it.classId == course.id && user.userId in it.userIds }
                .sortedByDescending { thread -> thread.messages.lastOrNull()?.let { epoch(it) } ?: java.time.Instant.parse(thread.createdAt).toEpochMilli() }
            val size = call.queryInt("page_size")?.takeIf { it > 0 } ?: PAGE_SIZE
            val start = call.query("page_token").orEmpty().ifEmpty { "0" }.toIntOrNull()
                ?: throw HttpError(422, "page_token must be one this server handed out")
            val page = JsonArray()
            threads.drop(start).take(size).forEach { page.add(thread(call.data, it, user)) }
            val info = JsonObject()
            info.addProperty("total_items", threads.size)
            info.addProperty("total_pages", (threads.size + size - 1) / size)
            val response = JsonObject()
            response.add("chat_threads", page)
            response.addProperty("next_page_token", if (start + size < threads.size) (start + size).toString() else "")
            response.addProperty("previous_page_token", if (start > 0) maxOf(start - size, 0).toString() else "")
            response.add("page_info", info)
            Reply.json(response)
        },
        Route("POST", "v1/chat_threads/find") { call ->
            val user = call.user()
            val request = call.json()
            val id = request.get("chat_thread_id")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val thread = if (id.isNotEmpty()) {
                own(call, user, id)
            } else {
                val course = course(call, user, request.get("class_id")?.takeIf { it.isJsonPrimitive }?.asString)
                val members = members(call, course, user, request)
                call.data.classThreads.values.firstOrNull { it.classId == course.id && it.userIds.toSet() == members }
                    ?: throw HttpError(404, "No thread with these participants")
            }
            Reply.json(thread(call.data, thread, user))
        },
        Route("GET", "v1/chat_threads/{chat_thread_id}/messages") { call ->
            val user = call.user()
            val thread = own(call, user, call.param("chat_thread_id"))
            val attachmentsOnly = call.query("filter") == "MESSAGES_FILTER_ATTACHMENTS"
            val language = call.query("languageToTranslate").orEmpty()
            val newestFirst = thread.messages.reversed()
                .filter { !attachmentsOnly || (it.get("attachments") as JsonArray).size() > 0 }
            val start = call.query("page_token").orEmpty().ifEmpty { "0" }.toIntOrNull()
                ?: throw HttpError(422, "page_token must be one this server handed out")
            val page = JsonArray()
            newestFirst.drop(start).take(PAGE_SIZE).forEach { page.add(message(it, language)) }
            if (call.query("updateLastMessageReadAt") == "UPDATE_LAST_MESSAGE_READ_AT" && thread.messages.isNotEmpty()) {
                thread.readAt[user.userId] = epoch(thread.messages.last())
            }
            val response = JsonObject()
            response.add("messages", page)
            response.add("participants", participants(call.data, thread))
            response.addProperty("next_page_token", if (start + PAGE_SIZE < newestFirst.size) (start + PAGE_SIZE).toString() else "")
            response.addProperty("previous_page_token", if (start > 0) maxOf(start - PAGE_SIZE, 0).toString() else "")
            Reply.json(response)
        },
        Route("POST", "v1/chat_threads/{chat_thread_id}/messages") { call ->
            val user = call.user()
            val thread = own(call, user, call.param("chat_thread_id"))
            val request = call.json()
            val content = request.get("content")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val deliveryId = request.get("delivery_id")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val attachmentIds = (request.get("attachment_ids") as? JsonArray)?.map { it.asString }.orEmpty()
            if (content.isBlank() && attachmentIds.isEmpty()) throw HttpError(422, "A message needs content or attachments")
            // A delivery id names one message: sending it again returns the message already stored.
            thread.messages.firstOrNull { deliveryId.isNotEmpty() && it.get("delivery_id").asString == deliveryId }
                ?.let { return@Route Reply.json(message(it, "")) }
            val attachments = JsonArray()
            for (id in attachmentIds) {
                val record = call.data.attachments[id] ?: throw HttpError(422, "No such attachment $id")
                val attachment = JsonObject()
                attachment.addProperty("id", id)
                attachment.add("file_name", record.get("fileName"))
                attachment.add("url", record.get("publicUrl"))
                attachment.add("mime_type", record.get("mimeType"))
                attachment.addProperty("is_flagged", false)
                attachments.add(attachment)
            }
            val stored = JsonObject()
            stored.addProperty("id", "m-" + call.data.nextId())
            stored.addProperty("delivery_id", deliveryId)
            stored.addProperty("chat_thread_id", thread.id)
            stored.addProperty("content", content)
            stored.addProperty("created_at", stamp(call.data))
            stored.add("created_by", participant(call.data, thread, user.userId))
            stored.add("attachments", attachments)
            stored.addProperty("is_flagged", false)
            stored.addProperty("message_type", "MESSAGE_TYPE_DEFAULT")
            stored.addProperty("visibility", "VISIBILITY_ALL")
            stored.add("translations", JsonObject())
            thread.messages.add(stored)
            // The sender has read everything up to their own message.
            thread.readAt[user.userId] = epoch(stored)
            Reply.json(message(stored, ""), 201)
        },
        Route("GET", "v1/classes/{class_id}/attendees") { call ->
            val user = call.user()
            val course = course(call, user, call.param("class_id"))
            val teachers = JsonArray()
            course.teacherIds.mapNotNull { call.data.findUser(it) }.forEach { teachers.add(person(it, STAFF)) }
            val students = JsonArray()
            for (studentId in course.studentIds) {
                val guardians = call.data.users.filter { guardian -> guardian.students.any { it.get("id")?.asString == studentId } }
                val entry = guardians.firstNotNullOfOrNull { guardian -> guardian.students.first { it.get("id")?.asString == studentId } }
                val student = JsonObject()
                val name = entry?.get("name")?.asString.orEmpty()
                student.addProperty("id", studentId)
                student.addProperty("user_id", studentId)
                student.addProperty("first_name", name.substringBefore(' '))
                student.addProperty("last_name", name.substringAfter(' ', ""))
                student.addProperty("participant_type", "PARTICIPANT_TYPE_STUDENT")
                val list = JsonArray()
                guardians.forEach { list.add(person(it, GUARDIAN)) }
                student.add("guardians", list)
                students.add(student)
            }
            val response = JsonObject()
            response.add("teachers", teachers)
            response.add("students", students)
            Reply.json(response)
        },
        Route("PATCH", "v1/chat_threads/{chat_thread_id}/participants/{participant_id}") { call ->
            val user = call.user()
            val thread = own(call, user, call.param("chat_thread_id"))
            if (call.param("participant_id") != "p-" + user.userId) throw HttpError(403, "Only your own participant can be changed")
            val request = call.json()
            fun flag(name: String, into: MutableSet<String>) {
                val value = request.get(name) ?: return
                if (!value.isJsonPrimitive || !value.asJsonPrimitive.isBoolean) throw HttpError(422, "$name must be true or false")
                if (value.asBoolean) into.add(user.userId) else into.remove(user.userId)
            }
            flag("is_pinned", thread.pinned)
            flag("translate_banner_dismissed", thread.bannerDismissed)
            flag("translate_messages", thread.translate)
            Reply.json(participant(call.data, thread, user.userId))
        },
        Route("POST", "v1/messages/mark_as_read") { call ->
            val user = call.user()
            val request = call.json()
            val thread = own(call, user, request.get("chat_thread_id")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty())
            val ids = (request.get("message_ids") as? JsonArray)?.map { it.asString }.orEmpty()
            val read = thread.messages.filter { it.get("id").asString in ids }
            if (read.size != ids.size) throw HttpError(404, "A message is not in this thread")
            read.maxOfOrNull { epoch(it) }?.let { newest -> thread.readAt[user.userId] = maxOf(thread.readAt[user.userId] ?: 0L, newest) }
            Reply.done()
        },
        Route("POST", "v1/messages/{message_id}/flag") { call ->
            val (_, message) = ownMessage(call)
            val value = call.json().get("is_flagged")
            if (value == null || !value.isJsonPrimitive || !value.asJsonPrimitive.isBoolean) throw HttpError(422, "is_flagged must be true or false")
            message.addProperty("is_flagged", value.asBoolean)
            if (value.asBoolean) {
                message.addProperty("message_flag_id", "mf-" + call.data.nextId())
                val details = JsonObject()
                details.addProperty("status", "FLAG_STATUS_PENDING")
                message.add("flag_details", details)
            } else {
                message.remove("message_flag_id")
                message.remove("flag_details")
            }
            Reply.done()
        },
        Route("PATCH", "v1/message_flags/{message_flag_id}/remove") { call ->
            val user = call.user()
            val flagId = call.param("message_flag_id")
            val message = messagesOf(call.data, user)
                .firstOrNull { it.get("message_flag_id")?.asString == flagId } ?: throw HttpError(404, "No such flag")
            message.addProperty("is_flagged", false)
            message.remove("message_flag_id")
            message.remove("flag_details")
            Reply.done()
        },
        Route("POST", "v1/messages/{message_id}/report") { call ->
            val (user, message) = ownMessage(call)
            val request = call.json()
            val reason = request.get("reason")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val reasonType = request.get("reason_type")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            if (reasonType.isBlank()) throw HttpError(422, "reason_type is required")
            val report = JsonObject()
            report.addProperty("message_id", message.get("id").asString)
            report.addProperty("reporter_id", user.userId)
            report.addProperty("reason", reason)
            report.addProperty("reason_type", reasonType)
            report.addProperty("status", "open")
            call.data.moderationReports[call.data.nextId()] = report
            Reply.json(report, 201)
        },
        Route("POST", "v1/messages/{message_id}/translate") { call ->
            val (_, message) = ownMessage(call)
            val language = call.json().get("language")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val translated = (message.get("translations") as JsonObject).get(language)?.asString
                ?: throw HttpError(422, "No translation into '$language'")
            val response = JsonObject()
            response.addProperty("translated_content", translated)
            response.addProperty("translated_language", language)
            Reply.json(response)
        },
    )

    /** The class [classId] names, when [user] teaches it or is a guardian of one of its students. */
    private fun course(call: Call, user: PlatformData.User, classId: String?): PlatformData.Course {
        if (classId.isNullOrEmpty()) throw HttpError(422, "class_id is required")
        val course = call.data.courses.firstOrNull { it.id == classId } ?: throw HttpError(404, "No such class")
        if (course !in call.data.coursesOf(user)) throw HttpError(403, "Not in this class")
        return course
    }

    /** The caller and the request's participants (by "user_id", else "id"), each a teacher or guardian of [course]. */
    private fun members(call: Call, course: PlatformData.Course, user: PlatformData.User, request: JsonObject): Set<String> {
        val ids = (request.get("participants") as? JsonArray).orEmpty().mapNotNull { element ->
            val json = element as? JsonObject
            (json?.get("user_id") ?: json?.get("id"))?.takeIf { it.isJsonPrimitive }?.asString
        }
        if (ids.isEmpty()) throw HttpError(422, "participants is empty")
        for (id in ids) {
            val member = call.data.findUser(id) ?: throw HttpError(422, "No such user $id")
            if (course !in call.data.coursesOf(member)) throw HttpError(422, "$id is not in this class")
        }
        return (ids + user.userId).toSet()
    }

    private fun JsonArray?.orEmpty(): JsonArray = this ?: JsonArray()

    private fun own(call: Call, user: PlatformData.User, threadId: String): Thread {
        val thread = call.data.classThreads[threadId]
        if (thread == null || user.userId !in thread.userIds) throw HttpError(404, "No such thread")
        return thread
    }

    /** The message of the path in one of the caller's threads, with the caller. */
    private fun ownMessage(call: Call): Pair<PlatformData.User, JsonObject> {
        val user = call.user()
        val id = call.param("message_id")
        val message = messagesOf(call.data, user)
            .firstOrNull { it.get("id").asString == id } ?: throw HttpError(404, "No such message")
        return user to message
    }

    /** Every message of the threads [user] takes part in. */
    private fun messagesOf(data: PlatformData, user: PlatformData.User): List<JsonObject> =
        data.classThreads.values.filter { user.userId in it.userIds }.flatMap { it.messages }

    private fun epoch(message: JsonObject): Long = java.time.Instant.parse(message.get("created_at").asString).toEpochMilli()

    /** The server's time now, after every thread and message it made: of two made in one millisecond, the later is newer. */
    private fun stamp(data: PlatformData): String {
        val newest = data.classThreads.values.maxOfOrNull { thread ->
            maxOf(java.time.Instant.parse(thread.createdAt).toEpochMilli(), thread.messages.maxOfOrNull { epoch(it) } ?: 0L)
        } ?: 0L
        return java.time.Instant.ofEpochMilli(maxOf(data.clock(), newest + 1)).toString()
    }

    /** ChatMessageDTO: the stored message without its translations, translated into [language] where one is held. */
    private fun message(stored: JsonObject, language: String): JsonObject {
        val json = stored.deepCopy()
        val translations = json.remove("translations") as? JsonObject
        translations?.get(language)?.let {
            json.add("translated_content", it)
            json.addProperty("translated_language", language)
        }
        return json
    }

    /** A user as a class attendee (ParticipantDTO without thread settings). */
    private fun person(user: PlatformData.User, type: String): JsonObject {
        val json = JsonObject()
        json.addProperty("id", "p-" + user.userId)
        json.addProperty("user_id", user.userId)
        json.addProperty("first_name", user.firstName)
        json.addProperty("last_name", user.lastName)
        json.addProperty("avatar_url", user.avatarUrl)
        json.addProperty("email", user.email)
        json.addProperty("participant_type", type)
        val wards = JsonArray()
        user.students.forEach { student ->
            val name = student.get("name")?.asString.orEmpty()
            val ward = JsonObject()
            ward.addProperty("first_name", name.substringBefore(' '))
            ward.addProperty("last_name", name.substringAfter(' ', ""))
            wards.add(ward)
        }
        json.add("wards", wards)
        return json
    }

    /** ParticipantDTO of [userId] in [thread]: staff or guardian. */
    private fun participant(data: PlatformData, thread: Thread, userId: String): JsonObject {
        val user = data.findUser(userId) ?: throw HttpError(404, "No such user")
        val json = person(user, if (user.role == "staff") STAFF else GUARDIAN)
        json.addProperty("translate_messages", userId in thread.translate)
        json.addProperty("last_message_read_at", thread.readAt[userId] ?: 0L)
        json.addProperty("modified_at", thread.createdAt)
        return json
    }

    private fun participants(data: PlatformData, thread: Thread): JsonArray {
        val list = JsonArray()
        thread.userIds.forEach { list.add(participant(data, thread, it)) }
        return list
    }

    /** ChatThreadDTO as [user] sees it. */
    private fun thread(data: PlatformData, thread: Thread, user: PlatformData.User): JsonObject {
        val json = JsonObject()
        json.addProperty("id", thread.id)
        json.addProperty("class_id", thread.classId)
        json.addProperty("channel", "class-chat:" + thread.id)
        json.addProperty("attachment_count", thread.messages.sumOf { (it.get("attachments") as JsonArray).size() }.toString())
        thread.messages.lastOrNull()?.let { last ->
            val summary = JsonObject()
            for (name in listOf("content", "created_at", "is_flagged", "created_by", "flag_details", "visibility")) summary.add(name, last.get(name))
            json.add("last_message_sent", summary)
        }
        val readAt = thread.readAt[user.userId] ?: 0L
        json.addProperty("unread_messages", thread.messages.any { epoch(it) > readAt })
        json.addProperty("total_participants_count", thread.userIds.size)
        json.addProperty("flagged_message_count", thread.messages.count { it.get("is_flagged").asBoolean })
        json.addProperty("thread_type", "THREAD_TYPE_DEFAULT")
        json.addProperty("show_translate_banner", user.userId !in thread.bannerDismissed && user.userId !in thread.translate)
        json.add("participants", participants(data, thread))
        return json
    }
}
