/*
 * Rooms-section state: target user, room badges and a one-shot session-expired error signal.
 */
package app.chat.badges

import app.trigger.OneShotEvent

internal data class Rooms(
    val userInfo: ChatTarget?,
    val roomsBadges: RoomsBadges,
    val showSessionExpiredError: OneShotEvent
)
