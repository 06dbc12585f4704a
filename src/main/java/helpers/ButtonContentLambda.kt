/*
 * The label of a thread settings option's button (app/oblevel/CardContent.kt), in a button's row: kind 5 the first
 * option's (hide or unhide), kind 6 the second option's (archive or unarchive), read from [state].
 */
package helpers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.oblevel.ObleVelState
import app.oblevel.firstOption
import app.oblevel.secondOption

class ButtonContentLambda(private val kind: Int, private val state: MutableState<ObleVelState>) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val option = if (kind == 5) state.value.firstOption else state.value.secondOption
        val body: @Composable () -> Unit = { Text(stringResource(option.button)) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
