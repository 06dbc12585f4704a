// A tap on a notification row (kind 6, app.actions.ChatComposeRenderer kind 5): onItemClick gets the row's item.
package app.actions

import app.lists.NotificationListState
import app.options.NotificationItem

class ItemActions(
    val onItemClick: Function1<*, *>,
    val item: NotificationItem,
    val listState: NotificationListState,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (onItemClick as (Any?) -> Any?).invoke(item)
    }
}
