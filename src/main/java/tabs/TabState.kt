/*
 * The tabs of a screen and the one selected (null before the first selection).
 */
package tabs

data class TabState(
    val tabs: List<Tab>,
    val selectedTab: Tab?,
)
