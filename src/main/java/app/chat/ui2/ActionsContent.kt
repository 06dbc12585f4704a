/*
 * A three-argument function object that emits a bar's action icons when invoked with a composer: a
 * search button while the class detail search field is hidden, then a more button. Every kind
 * takes the same branch, and state must be a ClassDetailState or the cast throws. The scope
 * argument is ignored, and the composable body runs directly through its (Composer, Int) form with
 * the given composer.
 */
package app.chat.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.classdetail.ClassDetailState

/**
 * A bar's actions; kind 18 is the class detail bar's: search (shows the search field through
 * [onSearchVisibilityChange] unless it is shown) and more (calls [onAction]).
 */
class ActionsContent(
    private val state: Any?,
    private val onSearchVisibilityChange: Function1<*, *>,
    private val onAction: Function0<*>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val actions: @Composable () -> Unit = {
            when (kind) {
                else -> {
                    // Checked when the actions compose; while the field is already visible, only
                    // the more button shows.
                    if (!(state as ClassDetailState).isSearchVisible) {
                        // The untyped callback is cast to (Boolean) -> Unit and handed true to
                        // show the field.
                        IconButton(onClick = { (onSearchVisibilityChange as (Boolean) -> Unit)(true) }) {
                            Icon(Icons.Filled.Search, contentDescription = null)
                        }
                    }
                    IconButton(onClick = { onAction() }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
                }
            }
        }
        (actions as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
