package staff

import directory.StaffMember

/**
 * What the class staff screen shows: the class's staff [members], the ids of the members picked ([selectedIds]) and
 * the one-shot [event] the screen still has to handle (null once consumed).
 */
data class StaffUiState(
    val members: List<StaffMember> = emptyList(),
    val event: Any? = null,
    val selectedIds: List<String> = emptyList(),
)
