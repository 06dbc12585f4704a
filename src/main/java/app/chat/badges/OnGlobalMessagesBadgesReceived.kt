/*
 * Event carrying global-message badges already converted from an OnBadgesUpdate.
 */
package app.chat.badges

import chat.model.GlobalMessagesBadges

internal data class OnGlobalMessagesBadgesReceived(
    val globalMessagesBadges: GlobalMessagesBadges
) : MediaEvent
