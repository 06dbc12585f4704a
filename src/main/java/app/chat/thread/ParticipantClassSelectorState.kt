/*
 * Holds one snapshot of the participant and class picker. It keeps the staff listed per class, the
 * chosen class and ward, the participants and the selected ones, and the participant cap with its
 * one-shot error event.
 */
package app.chat.thread

import app.trigger.OneShotEvent

/**
 * The second constructor builds this from pairs with toMap, so when a ChannelDetails key repeats,
 * the last pair wins.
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
{
    /** From collections of any kind: the class map as class-and-staff pairs, as MessagesViewModel's initial state gives them. */
    constructor(
        uiSource: String?,
        selectedClassRoomId: String?,
        selectedWardId: String?,
        maxParticipantError: OneShotEvent,
        maxParticipants: Int,
        classes: Collection<Pair<ChannelDetails, List<UserProfileUI>>>,
        participants: Collection<Any>,
        selectedParticipants: Collection<UserProfileUI>,
    ) : this(uiSource, selectedClassRoomId, selectedWardId, maxParticipantError, maxParticipants, classes.toMap(),
        participants.toList(), selectedParticipants.toList())
}
