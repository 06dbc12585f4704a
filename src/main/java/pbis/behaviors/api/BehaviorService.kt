package pbis.behaviors.api

import Jv.S_2
import Mv.f_2
import Mv.s_2
import Mv.t_2
import com.branelor.pbis.provider.repository.remote.api.models.BehaviorStudentResponseDTO
import com.branelor.pbis.provider.repository.remote.api.models.ClassIncentivesResponseDTO
import com.branelor.pbis.provider.repository.remote.api.models.IncentivesResponseDTO
import com.branelor.pbis.provider.repository.remote.api.models.NotesResponseDTO

interface BehaviorService {
  /**
   * The name in each path placeholder must match the name given to its parameter.
   */
  @f_2("v2/behaviors/students/{user_id}")
  suspend fun fetchStudentBehaviors(@s_2("user_id") studentUserId: Int): S_2<BehaviorStudentResponseDTO>

  @f_2("v1/classes/{classId}/behaviors/incentives")
  suspend fun fetchClassIncentives(@s_2("classId") classId: String): S_2<ClassIncentivesResponseDTO>

  /**
   * The page_token here is an Int, while the notes call takes it as a String.
   */
  @f_2("v2/behaviors/students/{user_id}/incentives")
  suspend fun fetchStudentIncentives(
      @s_2("user_id") studentUserId: Int,
      @t_2("page_token") pageToken: Int?,
      @t_2("page_size") pageSize: Int?,
      @t_2("course_id") classId: String?
  ): S_2<IncentivesResponseDTO>

  /**
   * The student id is a String on this v1 path but an Int on the v2 paths.
   */
  @f_2("v1/classes/{classId}/behaviors/{studentUserId}/notes")
  suspend fun fetchClassStudentNotes(
      @s_2("classId") classId: String,
      @s_2("studentUserId") studentUserId: String,
      @t_2("page_token") pageToken: String?,
      @t_2("page_size") pageSize: Int?
  ): S_2<NotesResponseDTO>
}
