package rooms.classes.models

import java.util.UUID

/**
 * One tab of a class page. A fresh id makes a reselected tab a new value for a StateFlow.
 */
data class TabItem(
    val id: UUID = UUID.randomUUID(),
    val type: TabType,
)
