/*
 * The home screen's content of one school as HomeDataLoader reads it: the combined feed, the
 * upcoming events in the school's time zone, the dining menus and the meta. The home content
 * loader reads the feed as news, the notes as feed items and the meta's summary line.
 */
package homemodel

import homeremote.HomeArticle
import homeremote.HomeMenu
import homeremote.HomeMeta
import homeremote.HomeNote

data class HomeData(
    val combinedFeed: List<HomeArticle>,
    val events: List<ClassesMapper>,
    val diningMenus: List<HomeMenu>,
    val meta: HomeMeta?,
) {
    val news: List<HomeArticle> get() = combinedFeed

    val feedItems: List<HomeNote> get() = meta?.notes.orEmpty()

    val summary: HomeSummary get() = HomeSummary(meta?.summary.orEmpty())

    val menus: List<HomeMenu> get() = diningMenus
}

/** The home screen's summary line. */
data class HomeSummary(val text: String)
