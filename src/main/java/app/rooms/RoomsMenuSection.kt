/*
 * Pairs a rooms section with its badge count, zero by default.
 */
package app.rooms

import app.sections.RoomsSection

data class RoomsMenuSection(val section: RoomsSection, val badgesCount: Int = 0)
