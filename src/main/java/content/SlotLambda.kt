/*
 * Draws one of three slot bodies. invoke picks a composable body by kind from the three captured
 * values, then runs it with the caller's composer. It does not read the scope or changed
 * arguments, and the body gets 0 as its changed flags.
 */
package content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import items.ItemDetails
import search.SearchState

/**
 * A slot of a bar or card, [kind] picks which: 2 an item's actions (edit, delete), 4 a card's
 * inner then outer content, 8 a search action that searches for the current query.
 */
class SlotLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Any kind other than 2 or 4 falls to the search body, so kind 8 and every unknown kind
        // draw the search action.
        val body: @Composable () -> Unit = when (kind) {
            2 -> {
                {
                    val details = second as ItemDetails
                    // Each button depends on its own flag, so a details object with neither flag
                    // set leaves the slot empty.
                    if (details.canEdit) {
                        // For kind 2, first is the edit callback and third is the delete callback;
                        // second holds the details.
                        IconButton(onClick = { (first as Function0<*>)() }) { Icon(Icons.Filled.Edit, contentDescription = null) }
                    }
                    if (details.canDelete) {
                        IconButton(onClick = { (third as Function0<*>)() }) { Icon(Icons.Filled.Delete, contentDescription = null) }
                    }
                }
            }
            // For kind 4, first is not read; second is drawn before third in the same composition.
            4 -> {
                {
                    (second as ComposableLambda).invoke(androidx.compose.runtime.currentComposer, 0)
                    (third as ComposableLambda).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
            else -> {
                {
                    val search = first as SearchState
                    // The query is read when the button is clicked, not when the slot is composed,
                    // so the callback gets the text as it is at the click.
                    IconButton(onClick = { (third as (String) -> Unit)(search.query) }) {
                        Icon(Icons.Filled.Search, contentDescription = null)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        // Every kind returns Unit.
        return Unit
    }
}
