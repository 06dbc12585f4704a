// Stand-in for the school platform's server: the class lists of chat/api/ChatAudienceApi.getEnrolledCourses and rooms/classes/ClassesApi.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * ClassesDTO pages: {"courses": [ClassDTO], "previous_page_token", "next_page_token", "total_pages", "total_items"}.
 * Page tokens are page numbers from 1 (0 or none is the first page). The sub-term status is
 * SUB_TERM_STATUS_ACTIVE, SUB_TERM_STATUS_INACTIVE or SUB_TERM_STATUS_ALL (anything else is a 422).
 * A user's own classes, or (for a guardian) one of their students' by the student's id.
 */
object CourseRoutes {

    val all: List<Route> = listOf(
        Route("GET", "v2/users/me/courses") { call ->
            val user = call.user()
            courses(call, call.data.coursesOf(user), call.query("filter[sub_term_status]"), call.query("sort[class_name]"))
        },
        Route("GET", "v2/users/{user_id}/courses") { call ->
            // A guardian asks for a student's classes by the student's id.
            val id = call.param("user_id")
            val ward = call.user().students.any { it.get("id")?.asString == id }
            val courses = if (ward) call.data.courses.filter { id in it.studentIds } else call.data.coursesOf(call.sameUser(id))
            courses(call, courses, call.query("sub_term_status"), call.query("order_by"))
        },
    )

    private fun courses(call: Call, all: List<PlatformData.Course>, status: String?, order: String?): Reply {
        var courses = when (status) {
            null, "", "SUB_TERM_STATUS_ALL" -> all
            "SUB_TERM_STATUS_ACTIVE" -> all.filter { it.active }
            "SUB_TERM_STATUS_INACTIVE" -> all.filter { !it.active }
            else -> throw HttpError(422, "Unknown sub_term_status")
        }
        courses = if (order.equals("desc", true)) courses.sortedByDescending { it.className } else courses.sortedBy { it.className }
        val pageSize = call.queryInt("page_size") ?: 20
        val page = maxOf(call.queryInt("page_token") ?: 1, 1)
        if (pageSize < 1) throw HttpError(422, "page_size starts at 1")
        val courseList = JsonArray()
        courses.drop((page - 1) * pageSize).take(pageSize).forEach { courseList.add(course(call.data, it)) }
        val totalPages = (courses.size + pageSize - 1) / pageSize
        val response = JsonObject()
        response.add("courses", courseList)
        response.addProperty("previous_page_token", if (page > 1) page - 1 else null)
        response.addProperty("next_page_token", if (page < totalPages) page + 1 else null)
        response.addProperty("total_pages", totalPages)
        response.addProperty("total_items", courses.size)
        return Reply.json(response)
    }

    /** ClassDTO, with its teachers as TeacherDTO (camelCase keys). */
    fun course(data: PlatformData, course: PlatformData.Course): JsonObject {
        val json = JsonObject()
        json.addProperty("className", course.className)
        json.addProperty("colorCode", course.colorCode)
        json.addProperty("id", course.id)
        json.addProperty("arnId", course.arnId)
        json.addProperty("published", course.published)
        json.addProperty("enrollments", course.studentIds.size)
        val teachers = JsonArray()
        course.teacherIds.mapNotNull { data.findUser(it) }.forEach { teacher ->
            val t = JsonObject()
            t.addProperty("id", teacher.userId)
            t.addProperty("firstName", teacher.firstName)
            t.addProperty("lastName", teacher.lastName)
            t.addProperty("email", teacher.email)
            t.addProperty("avatarUrl", teacher.avatarUrl)
            t.addProperty("entityType", teacher.role)
            t.addProperty("classCount", data.courses.count { teacher.userId in it.teacherIds }.toString())
            t.addProperty("createdAt", teacher.createdAt)
            t.addProperty("updatedAt", teacher.updatedAt)
            t.addProperty("archivedAt", null as String?)
            teachers.add(t)
        }
        json.add("teachers", teachers)
        json.addProperty("termClassComposeId", course.termClassComposeId)
        json.addProperty("roomId", course.roomId)
        json.addProperty("buildingId", course.buildingId)
        return json
    }
}
