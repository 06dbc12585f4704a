/*
 * Declares suspend endpoints for reading a client's chat audience and the current user's enrolled
 * courses. Each call returns its response body wrapped in S_2, and the caller moves through pages
 * by passing the page token and page size itself.
 */
package chat.api

import Jv.S_2
import Mv.f_2
import Mv.s_2
import Mv.t_2
import com.branelor.global.messages.provider.repository.remote.api.models.ClassesDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ContactsResponse

interface ChatAudienceApi {
    /**
     * The client id is filled into the path. Role, search, course and enrollment filters are
     * always passed as strings, while the page token and size may be null.
     */
    @f_2("/v2/clients/{client_id}/chat/audiences")
    suspend fun getChatAudiences(
        @s_2("client_id") clientId: Int,
        @t_2("page_token") pageToken: Int?,
        @t_2("page_size") pageSize: Int?,
        @t_2("roles[]") role: String,
        @t_2("search") searchQuery: String,
        @t_2("course_id") classId: String,
        @t_2("enrollments") enrollments: String,
    ): S_2<ContactsResponse>

    @f_2("v2/users/me/courses")
    suspend fun getEnrolledCourses(
        @t_2("page_token") pageToken: Int,
        @t_2("page_size") pageSize: Int,
        @t_2("filter[sub_term_status]") statusActiveParam: String,
        @t_2("sort[published]") sortPublished: String,
        @t_2("sort[class_name]") sortClassName: String,
    ): S_2<ClassesDTO>
}
