package buttons

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.branelor.app.R

/** The chat list's action button, for callers that pass their composer themselves (app.actions.ItemStateRenderer, case 0). */
object ActionButton {

    /** A "Retry" text button in [modifier]; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun content(changed: Int, onClick: Function0<*>, composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = {
            TextButton(onClick = { onClick.invoke() }, modifier = modifier) { Text(stringResource(R.string.string_03eb)) }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
