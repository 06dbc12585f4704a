/*
 * Declares two suspending calls keyed by a class id string, which fills the {class_id} path
 * placeholder: one for the class's content and one for its teachers.
 */
package app.classinfo.remote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import com.branelor.rooms.classinfo.provider.repository.remote.api.models.ClassInfoContentDTO
import com.branelor.rooms.classinfo.provider.repository.remote.api.models.TeachersListDTO

interface ClassInfoApi {

    @GET("v1/classes/{class_id}")
    suspend fun getClassInfo(@Path("class_id") classId: String): Response<ClassInfoContentDTO>

    @GET("v1/classes/{class_id}/teachers")
    suspend fun getClassTeachers(@Path("class_id") classId: String): Response<TeachersListDTO>

}
