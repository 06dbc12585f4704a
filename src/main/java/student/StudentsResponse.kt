/*
 * Top-level Gson response that reads the student list from the JSON key students.
 */
package student

import com.google.gson.annotations.SerializedName as JsonName

data class StudentsResponse(
    @field:JsonName("students") var students: List<StudentDTO>
)
