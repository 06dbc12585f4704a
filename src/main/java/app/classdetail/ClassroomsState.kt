package app.classdetail

import app.trigger.Trigger
import kotlinx.collections.immutable.ImmutableMap

/**
 * Immutable state of the classrooms screen.
 */
data class ClassroomsState(
    val organizationLogo: String,
    val isGuardian: Boolean,
    val currentRoomId: String,
    val classesMap: Map<Any, Any?>,
    val classesMapFiltered: Map<Any, Any?>,
    val classSelected: Trigger,
    val badges: ImmutableMap<String, Int>,
    val hasBadges: Boolean,
)
