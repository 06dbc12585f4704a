/*
 * Draws a form's top bar on a composer the caller passes in untyped: an empty title and a back
 * arrow whose tap hands FormState.Action.Back to onAction.
 */
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import forms.FormState

/** A form's top bar (kind 1): the back button asks [onAction] for FormState.Action.Back. */
class ActionLambda(private val kind: Int, private val onAction: Function1<*, *>) : (Any?, Any?) -> Any? {
    /**
     * The casts assume composer is a Composer and onAction takes a FormState.Action; anything else
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val bar: @Composable () -> Unit = {
            when (kind) {
                else -> TopAppBar(
                    title = { Text("") },
                    navigationIcon = {
                        IconButton(onClick = { (onAction as (FormState.Action) -> Unit)(FormState.Action.Back) }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            }
        }
        (bar as (Composer, Int) -> Unit)(composer as Composer, 0)
        // The when has only an else branch, so every kind draws this same bar and always returns
        // Unit.
        return Unit
    }
}
