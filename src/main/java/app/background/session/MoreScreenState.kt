package app.background.session

import Du.i_2
import app.trigger.Trigger

/**
 * Equality and hashCode cover all six fields, including formClick.
 */
data class MoreScreenState(
    val organizationLogo: String,
    val availableSections: i_2,
    val helpUrl: String,
    val showNotifications: Boolean,
    val hasBadges: Boolean,
    val formClick: Trigger,
)
