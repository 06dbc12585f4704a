/*
 * Gson model of a guardian, where any field missing from the JSON stays null.
 */
package student

import com.google.gson.annotations.SerializedName as JsonName

data class GuardianDTO(
    @field:JsonName("id") val id: String? = null,
    @field:JsonName("name") val name: String? = null,
    @field:JsonName("avatarUrl") val avatarUrl: String? = null
)
