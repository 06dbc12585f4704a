/*
 * Immutable main-screen state that handlers replace with copies; media and rooms start null.
 */
package app.chat.badges

import app.trigger.OneShotEvent
import app.trigger.Trigger

internal data class MainScreenState(
    val activeTab: TabKind,
    val media: MediaState?,
    val rooms: Rooms?,
    val navigatePushNotification: Trigger,
    val navigateToClassDetail: OneShotEvent
)
