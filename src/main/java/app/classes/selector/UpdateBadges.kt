/*
 * Event carrying a fresh list of badges for the selector.
 */
package app.classes.selector

import badge.Badge

internal data class UpdateBadges(val badges: List<Badge>)
