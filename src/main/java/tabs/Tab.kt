/*
 * A tab of a screen's tab row: its id and title.
 */
package tabs

data class Tab(
    val id: String,
    val title: String,
)
