package common

import android.content.Context
import android.widget.Toast
import com.branelor.app.R
import selection.SelectionState

/**
 * Picks or unpicks a list item; kind 16 toggles it in [selectionState] and hands the new
 * selection to [onSelectionChange], or tells the user when the selection is full.
 */
class SelectionLambda(
    private val selectionState: SelectionState,
    private val context: Context,
    private val onSelectionChange: Function1<*, *>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        when (kind) {
            else -> if (selectionState.toggle(item)) {
                (onSelectionChange as (List<Any?>) -> Unit)(selectionState.selected.toList())
            } else {
                Toast.makeText(context, context.getString(R.string.participants_max_limit), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
