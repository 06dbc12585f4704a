/*
 * Event carrying the raw badges list emitted by badgesState for conversion.
 */
package app.chat.badges

internal data class OnBadgesUpdate(val badges: List<Any>) : MediaEvent
