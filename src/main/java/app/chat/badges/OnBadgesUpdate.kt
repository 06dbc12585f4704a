/*
 * Event carrying the raw badges list emitted by badgesState for conversion.
 */
package app.chat.badges

import badge.Badge

internal data class OnBadgesUpdate(val badges: List<Badge>) : MediaEvent
