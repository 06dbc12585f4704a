/*
 * A function object given to list rows that forwards a tapped ChatUiItem to onItemSelected on the
 * adapter's viewModel; every kind value takes this same path.
 */
package chat.list

import app.chat.items.ChatUiItem

class ItemClickCallback(
    private val viewModel: ChatListAdapter,
    private val kind: Int
) : (ChatUiItem) -> Unit {
    override fun invoke(item: ChatUiItem) {
        when (kind) {
            0 -> viewModel.viewModel.onItemSelected(item)
            else -> viewModel.viewModel.onItemSelected(item)
        }
    }
}
