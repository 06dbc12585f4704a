/*
 * Gson model of a student with nested guardians; the JSON key guardianship_id maps to
 * guardianshipId.
 */
package student

import com.google.gson.annotations.SerializedName as JsonName

data class StudentDTO(
    @field:JsonName("id") val id: String? = null,
    @field:JsonName("name") val name: String? = null,
    @field:JsonName("avatarUrl") val avatarUrl: String? = null,
    @field:JsonName("guardians") val guardians: List<GuardianDTO>? = null,
    @field:JsonName("guardianship_id") val guardianshipId: String? = null
)
