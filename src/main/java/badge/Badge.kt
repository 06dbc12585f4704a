/*
 * Immutable value pairing a count with a class id and a badge type.
 */
package badge

data class Badge(val count: Int, val classId: String, val badgeType: BadgeType)
