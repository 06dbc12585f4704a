/*
 * Composes app bar content chosen by an integer kind. Only kind 1 produces output: a TabRowHost
 * whose click is a remembered ClickAction(9) and whose content is the shared iconButtonContent
 * lambda.
 */
package app.htmltext

import androidx.compose.foundation.layout.RowScope
import app.tasks.ClickAction
import app.ui2.TabRowHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class AppBarSlot(private val kind: Int)
{

    @Composable
    fun RowScope.Content()
    {
        // Kinds 0 and 2 match no branch, so boxSlot and brandSlot compose nothing here.
        when(this@AppBarSlot.kind)
        {
            1 ->
            {
                val block = remember {
                    ClickAction(9)
                }

                TabRowHost(
                    onClick = block,
                    content = ComposableLambdas.iconButtonContent
                )
            }
        }
    }

    companion object {
        val boxSlot = AppBarSlot(0)
        val appBarSlot = AppBarSlot(1)
        val brandSlot = AppBarSlot(2)
    }
}
