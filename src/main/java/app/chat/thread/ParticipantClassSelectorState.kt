package app.chat.thread

import app.trigger.OneShotEvent

/**
 * Generated equality compares every field, including the class map and both participant lists.
 */
data class ParticipantClassSelectorState(
    val uiSource: String?,
    val selectedClassRoomId: String?,
    val selectedWardId: String?,
    val maxParticipantError: OneShotEvent,
    val maxParticipants: Int,
    val mapOfClasses: Map<ChannelDetails, List<UserProfileUI>>,
    val participants: List<Any>,
    val selectedParticipants: List<UserProfileUI>
)
