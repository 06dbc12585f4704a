/*
 * A tab of a tab row: its title and whether it is the selected one.
 */
package tabs

data class TabItem(
    val title: String,
    val isSelected: Boolean,
)
