// Stand-in for the school platform's server: the assignment detail of app/assignments/remote/AssignmentApi, the turn-in and history of SubmissionApi and the attachment records, uploads and files of app/attachments/api/AttachmentsApi.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

/**
 * An assignment is one of the held class assignments; a user outside its class gets a 403, an
 * unknown id a 404. Its studentSubmission is the one of the student the request is about: the
 * "lms-ward-id" header's student, else the caller or the caller's first student in the class.
 * Attachments are created under a section's path, uploaded with a PUT to their presigned URL and
 * deleted by their creator (anyone else: 403, an unknown id: 404). The presigned URL points back at
 * this server, at the host the request came to, and so does the public URL, which serves the bytes uploaded.
 * The files the data's announcements and assignments name ("url": "files/NAME") are served from the data
 * folder's files/NAME.
 */
object AssignmentRoutes {

    val all: List<Route> = listOf(
        Route("GET", "v1/assignments/{assignment_id}") { call ->
            val user = call.user()
            val id = call.param("assignment_id")
            val item = call.data.assignments.firstOrNull { it.get("id")?.asString == id } ?: throw HttpError(404, "No such assignment")
            Reply.json(assignment(call, user, memberCourse(call, user, item), item))
        },
        Route("POST", "v1/{sectionName}/attachments") { call ->
            val user = call.user()
            val body = call.json()
            val fileName = body.get("fileName")?.asString.orEmpty()
            val mimeType = body.get("mimeType")?.asString.orEmpty()
            if (fileName.isBlank()) throw HttpError(422, "fileName is required")
            if (!Regex("[\\w.+-]+/[\\w.+-]+").matches(mimeType)) throw HttpError(422, "mimeType must be type/subtype")
            val id = "att-" + UUID.randomUUID()
            val host = call.header("Host") ?: throw HttpError(422, "Missing Host header")
            val json = JsonObject()
            json.addProperty("id", id)
            json.addProperty("presignedUrl", "http://$host/uploads/$id")
            json.addProperty("publicUrl", "http://$host/files/$id/" + fileName.substringAfterLast('/'))
            json.addProperty("fileName", fileName)
            json.addProperty("mimeType", mimeType)
            json.addProperty("isFlagged", false)
            val record = json.deepCopy()
            record.addProperty("section", call.param("sectionName"))
            record.addProperty("owner_id", user.userId)
            record.addProperty("alt_text", body.get("altText")?.takeIf { !it.isJsonNull }?.asString)
            call.data.attachments[id] = record
            Reply.json(json, 201)
        },
        Route("PUT", "uploads/{attachment_id}") { call ->
            // A presigned URL carries its own permission, as a storage service's does: no bearer token.
            val record = call.data.attachments[call.param("attachment_id")] ?: throw HttpError(404, "No such attachment")
            record.addProperty("size", call.bytes.size)
            call.data.uploads[call.param("attachment_id")] = call.bytes
            Reply.done()
        },
        Route("GET", "files/{attachment_id}/{file_name}") { call ->
            // The public URL, as a storage service's: no bearer token. A file not uploaded yet is a 404.
            val id = call.param("attachment_id")
            val record = call.data.attachments[id] ?: throw HttpError(404, "No such attachment")
            val bytes = call.data.uploads[id] ?: throw HttpError(404, "Not uploaded")
            if (record.get("publicUrl")?.asString?.substringAfterLast('/') != call.param("file_name")) throw HttpError(404, "No such file")
            Reply(200, "", record.get("mimeType").asString, bytes = bytes)
        },
        Route("GET", "files/{file_name}") { call ->
            // A file an announcement or assignment of the data names by "files/NAME": the data folder's files/NAME.
            val url = "files/" + call.param("file_name")
            val named = (call.data.announcements.flatMap { it.attachments } + call.data.assignments.flatMap { it.getAsJsonArray("attachments") ?: JsonArray() })
                .map { it.asJsonObject }.firstOrNull { it.get("url")?.asString == url } ?: throw HttpError(404, "No such file")
            val file = java.io.File(call.data.folder, url)
            if (!file.isFile) throw HttpError(404, "No such file")
            Reply(200, "", named.get("mimeType").asString, bytes = file.readBytes())
        },
        Route("PUT", "v1/submissions/{submission_id}") { call -> turnIn(call) },
        Route("GET", "v1/submissions/{submission_id}/histories") { call ->
            val held = heldSubmission(call)
            val answer = JsonObject()
            answer.addProperty("submissionId", call.param("submission_id"))
            answer.add("submissionHistories", held.getAsJsonArray("histories") ?: JsonArray())
            Reply.json(answer)
        },
        Route("DELETE", "v1/{sectionName}/attachments") { call ->
            val user = call.user()
            val ids = call.query("attachment_ids").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            if (ids.isEmpty()) throw HttpError(422, "attachment_ids is required")
            val records = ids.map { call.data.attachments[it] ?: throw HttpError(404, "No such attachment $it") }
            if (records.any { it.get("owner_id")?.asString != user.userId }) throw HttpError(403, "Not this user's attachment")
            if (records.any { it.get("section")?.asString != call.param("sectionName") }) throw HttpError(404, "Not in this section")
            ids.forEach { call.data.attachments.remove(it) }
            Reply.done()
        },
    )

    /** The held submission of the path's submission_id, if the caller may see its class. */
    private fun heldSubmission(call: Call, user: PlatformData.User = call.user()): JsonObject {
        val id = call.param("submission_id")
        val item = call.data.assignments.firstOrNull { it.getAsJsonObject("submission")?.get("arn")?.asString == id }
            ?: throw HttpError(404, "No such submission")
        memberCourse(call, user, item)
        return item.getAsJsonObject("submission")
    }

    /** The class of assignment [item]; a user outside it gets a 403. */
    private fun memberCourse(call: Call, user: PlatformData.User, item: JsonObject): PlatformData.Course {
        val course = call.data.courses.firstOrNull { it.id == item.get("classId")?.asString } ?: throw HttpError(404, "No such class")
        if (course !in call.data.coursesOf(user)) throw HttpError(403, "Not a member of this class")
        return course
    }

    /**
     * Turns the work in: the response text ("content") and the ids of attachments the caller
     * uploaded to the assignments section, or links' web addresses ("attachmentIds"; another one is a 422). Returned work
     * is locked (409). The submission then awaits review, and its history gains a SUBMITTED entry.
     */
    private fun turnIn(call: Call): Reply {
        val user = call.user()
        val held = heldSubmission(call, user)
        if (held.get("reviewed")?.asBoolean == true) throw HttpError(409, "Returned work can't be changed")
        val body = call.json()
        val text = body.get("content")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val ids = body.getAsJsonArray("attachmentIds")?.map { it.asString }.orEmpty()
        val files = JsonArray()
        for (attachmentId in ids) {
            // A web address the student attached as a link stands as its own id (the submit screen's link items).
            if (attachmentId.startsWith("https://") || attachmentId.startsWith("http://")) {
                files.add(JsonObject().apply {
                    addProperty("id", attachmentId)
                    addProperty("fileName", attachmentId)
                    addProperty("mimeType", "LINK")
                    addProperty("url", attachmentId)
                })
                continue
            }
            val record = call.data.attachments[attachmentId]
            if (record == null || record.get("owner_id")?.asString != user.userId || record.get("section")?.asString != "assignments") {
                throw HttpError(422, "Not an uploaded assignment file: $attachmentId")
            }
            files.add(JsonObject().apply {
                addProperty("id", attachmentId)
                add("fileName", record.get("fileName"))
                add("mimeType", record.get("mimeType"))
                add("url", record.get("publicUrl"))
            })
        }
        val now = call.data.submissionTime()
        held.addProperty("turnedIn", true)
        held.addProperty("status", "NEEDS_REVIEW")
        held.addProperty("turnedInAt", now)
        held.addProperty("updatedAt", now)
        held.add("content", JsonObject().apply {
            addProperty("submissionId", held.get("arn").asString)
            addProperty("response", text)
            addProperty("updatedAt", now)
            add("attachments", files)
        })
        val histories = held.getAsJsonArray("histories") ?: JsonArray().also { held.add("histories", it) }
        histories.add(JsonObject().apply {
            addProperty("id", "h-" + UUID.randomUUID())
            addProperty("historyType", "MESSAGE")
            addProperty("createdAt", now)
            add("message", JsonObject().apply {
                addProperty("action", "SUBMITTED")
                addProperty("author", (user.firstName + " " + user.lastName).trim())
                addProperty("content", text)
                addProperty("status", "NEEDS_REVIEW")
                add("attachments", files.deepCopy())
            })
        })
        return Reply.done()
    }

    /** AssignmentDTO from a held assignment (StreamAssignmentDTO fields). */
    private fun assignment(call: Call, user: PlatformData.User, course: PlatformData.Course, item: JsonObject): JsonObject {
        fun text(name: String) = item.get(name)?.takeIf { !it.isJsonNull }?.asString
        val json = JsonObject()
        json.addProperty("id", text("id"))
        json.addProperty("title", text("title"))
        json.addProperty("description", text("description") ?: text("instructions"))
        json.addProperty("instructions", text("instructions"))
        val teacher = call.data.findUser(text("posted_by").orEmpty())
        if (teacher != null) json.add("teacher", JsonObject().apply {
            addProperty("id", teacher.id.toString())
            addProperty("firstName", teacher.firstName)
            addProperty("lastName", teacher.lastName)
            addProperty("avatarUrl", teacher.avatarUrl)
            addProperty("userId", teacher.userId)
        })
        json.addProperty("classroomId", course.id)
        json.addProperty("classroomName", course.className)
        json.add("attachments", item.getAsJsonArray("attachments") ?: JsonArray())
        json.add("links", item.getAsJsonArray("links") ?: JsonArray())
        json.addProperty("status", text("state"))
        json.addProperty("category", "ASSIGNMENT")
        json.addProperty("dueAt", text("dueDate"))
        json.addProperty("createdAt", text("createdAt"))
        json.addProperty("updatedAt", text("updatedAt"))
        json.addProperty("points", text("maxPoints"))
        json.addProperty("submissionRequired", item.get("fileRequired")?.asBoolean ?: false)
        val submission = item.getAsJsonObject("submission")
        // Returned work can't be changed any more.
        json.addProperty("locked", submission?.get("reviewed")?.asBoolean ?: false)
        json.addProperty("url", "school-app://rooms/assignment/view?assignmentId=" + text("id"))
        val studentId = student(call, user, course)
        if (submission != null && studentId != null) json.add("studentSubmission", submission(call.data, item, submission, studentId))
        return json
    }

    private fun student(call: Call, user: PlatformData.User, course: PlatformData.Course): String? {
        val ward = call.header("lms-ward-id")?.takeIf { it.isNotEmpty() }
        if (ward != null) {
            if (user.students.none { it.get("id")?.asString == ward }) throw HttpError(403, "Not this user's student")
            return ward.takeIf { it in course.studentIds }
        }
        if (user.userId in course.studentIds) return user.userId
        return user.students.mapNotNull { it.get("id")?.asString }.firstOrNull { it in course.studentIds }
    }

    /**
     * StudentSubmissionDTO; turned in after the due date is late. Its times are in the platform's
     * six-digit form; it was last updated at its turn-in, else with its assignment.
     */
    private fun submission(data: PlatformData, item: JsonObject, held: JsonObject, studentId: String): JsonObject {
        val turnedInAt = data.submissionTime(held.get("turnedInAt")?.asString.orEmpty())
        val updatedAt = data.submissionTime(held.get("updatedAt")?.asString ?: item.get("updatedAt")?.asString.orEmpty())
        val due = item.get("dueDate")?.asString.orEmpty()
        val student = data.users.flatMap { it.students }.firstOrNull { it.get("id")?.asString == studentId }
        val name = student?.get("name")?.asString.orEmpty()
        val json = JsonObject()
        json.addProperty("id", held.get("arn")?.asString)
        json.addProperty("studentId", studentId)
        json.addProperty("assignmentId", item.get("id")?.asString)
        json.addProperty("status", held.get("status")?.asString)
        json.addProperty("late", turnedInAt.isNotEmpty() && due.isNotEmpty() && java.time.Instant.parse(turnedInAt) > java.time.Instant.parse(due))
        json.addProperty("turnedIn", held.get("turnedIn")?.asBoolean ?: false)
        json.addProperty("grade", held.get("grade")?.asString.orEmpty())
        json.addProperty("feedback", held.get("feedback")?.asString.orEmpty())
        val reviewed = held.get("reviewed")?.asBoolean ?: false
        json.addProperty("gradedAt", if (reviewed) updatedAt else "")
        json.addProperty("returnedAt", if (reviewed) updatedAt else "")
        json.addProperty("turnedInAt", turnedInAt)
        json.addProperty("updatedAt", updatedAt)
        json.addProperty("firstName", name.substringBefore(' '))
        json.addProperty("lastName", name.substringAfter(' ', ""))
        json.add("content", held.getAsJsonObject("content"))
        return json
    }
}
