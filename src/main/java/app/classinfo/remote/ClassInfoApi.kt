/*
 * Declares two suspending calls keyed by a class id string, which fills the {class_id} path
 * placeholder: one for the class's content and one for its teachers.
 */
package app.classinfo.remote

import Jv.S_2
import Mv.f_2
import Mv.s_2
import com.branelor.rooms.classinfo.provider.repository.remote.api.models.ClassInfoContentDTO
import com.branelor.rooms.classinfo.provider.repository.remote.api.models.TeachersListDTO

interface ClassInfoApi {

    @f_2("v1/classes/{class_id}")
    suspend fun getClassInfo(@s_2("class_id") classId: String): S_2<ClassInfoContentDTO>

    @f_2("v1/classes/{class_id}/teachers")
    suspend fun getClassTeachers(@s_2("class_id") classId: String): S_2<TeachersListDTO>

}
