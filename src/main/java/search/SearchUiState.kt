/*
 * A picked search result as the shared event mapper (app.chat.events.EventMapper, kinds 8-10) takes it: the mapper hands
 * on the id of its item.
 */
package search

data class SearchUiState(val item: Item) {
    /** The picked row: its id is all the mapper reads. */
    data class Item(val id: String)
}
