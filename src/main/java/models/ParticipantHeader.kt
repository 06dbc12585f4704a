// A sticky header of the class chat's participant lists (StickyHeaderContent): a group's title, its subtitle and the
// name it is listed under; any of them may be missing.
package models

data class ParticipantHeader(
    val title: String?,
    val subtitle: String?,
    val name: String?,
)
