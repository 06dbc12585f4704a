// Stand-in for the school platform's server: the behavior (PBIS) endpoints of pbis/behaviors/api/BehaviorService (student overview, incentive activity, class rewards, notes).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * A student is named by the numeric user id the behavior API takes (the notes path also takes the
 * student's string id). The student, a guardian of theirs and a teacher of one of their classes may
 * read their behavior; anyone else gets a 403, an unknown student a 404. Balances are the sums of the
 * held records' points, over all classes and per class. Incentive pages are newest first; their
 * tokens are item offsets (Int, null at either end), the notes' tokens the same as text ("" at the ends).
 */
object BehaviorRoutes {

    val all: List<Route> = listOf(
        Route("GET", "v2/behaviors/students/{user_id}") { call ->
            val student = student(call, call.param("user_id"))
            Reply.json(overview(call.data, student))
        },
        Route("GET", "v2/behaviors/students/{user_id}/incentives") { call ->
            val student = student(call, call.param("user_id"))
            val classId = call.query("course_id").orEmpty()
            var records = records(call.data, student)
            if (classId.isNotEmpty()) {
                val course = call.data.courses.firstOrNull { it.id == classId } ?: throw HttpError(404, "No such class")
                if (studentId(student) !in course.studentIds) throw HttpError(403, "Not this student's class")
                records = records.filter { it.get("class_id")?.asString == classId }
            }
            val pageSize = pageSize(call)
            val offset = call.queryInt("page_token") ?: 0
            if (offset < 0) throw HttpError(422, "Bad page_token")
            val incentives = JsonArray()
            records.drop(offset).take(pageSize).forEach { incentives.add(incentive(call.data, it)) }
            val json = JsonObject()
            json.add("incentives", incentives)
            json.add("student", overview(call.data, student))
            json.addProperty("totalItems", records.size)
            json.addProperty("totalPages", (records.size + pageSize - 1) / pageSize)
            json.addProperty("nextPageToken", if (offset + pageSize < records.size) offset + pageSize else null)
            json.addProperty("previousPageToken", if (offset > 0) maxOf(offset - pageSize, 0) else null)
            Reply.json(json)
        },
        Route("GET", "v1/classes/{classId}/behaviors/incentives") { call ->
            val user = call.user()
            val course = course(call, user, call.param("classId"))
            val incentives = JsonArray()
            call.data.behaviorRewards.filter { it.get("class_id")?.asString == course.id }.forEach { reward ->
                val json = JsonObject()
                json.addProperty("id", reward.get("id")?.asString.orEmpty())
                json.addProperty("title", reward.get("title")?.asString.orEmpty())
                json.addProperty("className", course.className)
                json.addProperty("value", reward.get("value")?.asInt?.toString() ?: "0")
                json.addProperty("type", "REWARD")
                json.addProperty("icon", reward.get("icon")?.asString.orEmpty())
                json.addProperty("createdAt", reward.get("created_at")?.asString)
                incentives.add(json)
            }
            val json = JsonObject()
            json.add("incentives", incentives)
            Reply.json(json)
        },
        Route("GET", "v1/classes/{classId}/behaviors/{studentUserId}/notes") { call ->
            val user = call.user()
            val course = course(call, user, call.param("classId"))
            val student = student(call, call.param("studentUserId"))
            if (studentId(student) !in course.studentIds) throw HttpError(404, "No such student in this class")
            val notes = call.data.behaviorNotes
                .filter { it.get("class_id")?.asString == course.id && it.get("student_user_id")?.asInt == student.get("user_id")?.asInt }
                .sortedByDescending { it.get("created_at")?.asString.orEmpty() }
            val pageSize = pageSize(call)
            val token = call.query("page_token").orEmpty()
            val offset = if (token.isEmpty()) 0 else token.toIntOrNull()?.takeIf { it >= 0 } ?: throw HttpError(422, "Bad page_token")
            val list = JsonArray()
            notes.drop(offset).take(pageSize).forEach { list.add(note(call.data, user, course, it)) }
            val json = JsonObject()
            json.add("notes", list)
            json.addProperty("totalItems", notes.size.toString())
            json.addProperty("totalPages", ((notes.size + pageSize - 1) / pageSize).toString())
            json.addProperty("nextPageToken", if (offset + pageSize < notes.size) (offset + pageSize).toString() else "")
            json.addProperty("previousPageToken", if (offset > 0) maxOf(offset - pageSize, 0).toString() else "")
            Reply.json(json)
        },
    )

    private fun pageSize(call: Call): Int {
        val pageSize = call.queryInt("page_size") ?: 20
        if (pageSize < 1) throw HttpError(422, "page_size starts at 1")
        return pageSize
    }

    private fun studentId(student: JsonObject): String = student.get("student_id")?.asString.orEmpty()

    /** The student by numeric user id (or string student id), if the signed-in user may see them. */
    private fun student(call: Call, id: String): JsonObject {
        val user = call.user()
        val student = call.data.behaviorStudents.firstOrNull {
            it.get("user_id")?.asInt?.toString() == id || it.get("student_id")?.asString == id
        } ?: throw HttpError(404, "No such student")
        val studentId = studentId(student)
        val own = user.userId == studentId || user.students.any { it.get("id")?.asString == studentId }
        val teaches = call.data.courses.any { user.userId in it.teacherIds && studentId in it.studentIds }
        if (!own && !teaches) throw HttpError(403, "Not this user's student")
        return student
    }

    private fun course(call: Call, user: PlatformData.User, id: String): PlatformData.Course {
        val course = call.data.courses.firstOrNull { it.id == id || it.termClassComposeId == id } ?: throw HttpError(404, "No such class")
        if (course !in call.data.coursesOf(user)) throw HttpError(403, "Not a member of this class")
        return course
    }

    /** The student's records, newest first. */
    private fun records(data: PlatformData, student: JsonObject): List<JsonObject> =
        data.behaviorRecords.filter { it.get("student_user_id")?.asInt == student.get("user_id")?.asInt }
            .sortedByDescending { it.get("created_at")?.asString.orEmpty() }

    /** BehaviorStudentResponseDTO: the balance over all records, and one per class the student attends. */
    private fun overview(data: PlatformData, student: JsonObject): JsonObject {
        val records = records(data, student)
        fun points(list: List<JsonObject>) = list.sumOf { it.get("value")?.asInt ?: 0 }
        val courses = JsonArray()
        data.courses.filter { studentId(student) in it.studentIds }.forEach { course ->
            val json = JsonObject()
            json.addProperty("balance", points(records.filter { it.get("class_id")?.asString == course.id }))
            json.addProperty("courseId", course.id)
            courses.add(json)
        }
        val json = JsonObject()
        json.addProperty("userId", student.get("user_id")?.asInt?.toString())
        json.addProperty("avatar", student.get("avatar")?.asString.orEmpty())
        json.addProperty("name", student.get("name")?.asString.orEmpty())
        json.addProperty("globalBalance", points(records))
        json.add("courses", courses)
        return json
    }

    /** IncentiveDTO: the points as text, with the class's name. */
    private fun incentive(data: PlatformData, record: JsonObject): JsonObject {
        val classId = record.get("class_id")?.asString.orEmpty()
        val json = JsonObject()
        json.addProperty("id", record.get("id")?.asString.orEmpty())
        json.addProperty("title", record.get("title")?.asString.orEmpty())
        json.addProperty("className", data.courses.firstOrNull { it.id == classId }?.className.orEmpty())
        json.addProperty("value", (record.get("value")?.asInt ?: 0).toString())
        json.addProperty("type", record.get("type")?.asString ?: if ((record.get("value")?.asInt ?: 0) < 0) "NEGATIVE" else "POSITIVE")
        json.addProperty("icon", record.get("icon")?.asString.orEmpty())
        json.addProperty("createdAt", record.get("created_at")?.asString.orEmpty())
        return json
    }

    /** NoteDTO, translated into the reader's locale when the note holds a translation for it. */
    private fun note(data: PlatformData, reader: PlatformData.User, course: PlatformData.Course, note: JsonObject): JsonObject {
        val author = data.findUser(note.get("author_id")?.asString.orEmpty())
        val translated = note.getAsJsonObject("translations")?.get(reader.locale)?.asString
        val json = JsonObject()
        json.addProperty("id", note.get("id")?.asString.orEmpty())
        json.addProperty("classId", course.id)
        json.addProperty("className", course.className)
        json.addProperty("note", note.get("note")?.asString.orEmpty())
        json.add("author", JsonObject().apply {
            addProperty("userId", author?.userId.orEmpty())
            addProperty("firstName", author?.firstName.orEmpty())
            addProperty("lastName", author?.lastName.orEmpty())
            addProperty("avatarUrl", author?.avatarUrl.orEmpty())
        })
        json.addProperty("createdAt", note.get("created_at")?.asString.orEmpty())
        json.addProperty("translatedNote", translated)
        json.addProperty("isTranslated", translated != null)
        return json
    }
}
