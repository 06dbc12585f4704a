/*
 * A multi-select list's state as DispatchingAction (kind 27) sends its picks: the mode (search or not), all rows,
 * the search's rows, and the mapper the picked items go through before they are sent.
 */
package app.text

import androidx.compose.runtime.State

class ChannelUiState(
    val mode: State<Any?>,
    val items: State<List<SelectableRow>>,
    val searchResults: State<List<SelectableRow>>,
    val mapper: ItemsMapper,
)

/** A row of the list: its item and whether it is picked. */
class SelectableRow(val item: Any?, val isSelected: Boolean)

/** Maps the picked items to what the list's callback takes. */
fun interface ItemsMapper {
    fun map(items: List<Any?>): List<Any?>
}
