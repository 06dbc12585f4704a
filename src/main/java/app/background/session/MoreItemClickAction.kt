package app.background.session

import app.more.MoreItem
import app.more.MoreItemType

/** A More row's title (MoreItemsContent): its section's name. */
val MoreItem.title: String get() = name

/**
 * The tap on a More row (MoreItemsContent kind 0), as FormActionTask kind 0 does it for a section: the help row
 * opens the school's help link ([onOpenLink]); any other row tells the view model ([onItemClick], a ClickSection
 * that makes it the home section) and opens the section ([onOpenSection]).
 */
class MoreItemClickAction(
    private val item: MoreItem,
    private val onItemClick: (Any?) -> Unit,
    private val onOpenLink: (Any?) -> Unit,
    private val state: MoreScreenState,
    private val onOpenSection: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (item.type == MoreItemType.HELP) {
            onOpenLink(state.helpUrl)
        } else {
            onItemClick(ClickSection(item))
            onOpenSection(item)
        }
    }
}
