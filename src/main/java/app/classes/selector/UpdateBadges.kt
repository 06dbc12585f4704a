/*
 * Event carrying a fresh list of badges for the selector.
 */
package app.classes.selector

internal data class UpdateBadges(val badges: List<Badge>)
