/*
 * The home screen's content as it renders it in one pass: the school (its logo), the combined
 * feed's entries, the upcoming events and the dining menus (the first one is shown).
 */
package homefeed

import homeremote.HomeMenu
import model.EventItem
import school.model.School

data class CombinedFeed(
    val school: School,
    val feedItems: ArrayList<model.CombinedFeed>,
    val events: ArrayList<EventItem>,
    val menus: List<HomeMenu>,
)
