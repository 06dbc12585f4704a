/*
 * Immutable bundle of More screen inputs, handed to item rows and click actions; equality compares
 * all six fields.
 */
package app.background.session

import kotlinx.coroutines.flow.Flow
import app.trigger.Trigger

data class MoreScreenState(
    val organizationLogo: String,
    val availableSections: Flow<*>,
    val helpUrl: String,
    val showNotifications: Boolean,
    val hasBadges: Boolean,
    val formClick: Trigger,
)
