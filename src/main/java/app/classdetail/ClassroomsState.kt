package app.classdetail

import app.trigger.OneShotEvent

/**
 * Immutable state of the classrooms screen.
 */
data class ClassroomsState(
    val organizationLogo: String,
    val isGuardian: Boolean,
    val currentRoomId: String,
    val classesMap: Map<Any, Any?>,
    val classesMapFiltered: Map<Any, Any?>,
    val classSelected: OneShotEvent<Any?>,
    val badges: uu.e_2,
    val hasBadges: Boolean,
)
