// A link preview's card under this borrowed name (app.actions.SwitchingInvoker's last case): its title over its address; a tap runs [onClick].
package kotlin.reflect.jvm.internal.impl.resolve.scopes

import preview.PreviewData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PreviewHost {
    /**
     * Static, so callers reach Background through the holder class without going through the
     * object's instance.
     */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Background(preview: PreviewData, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The composable lambda is cast to its compiled (Composer, Int) form and run with the
        // caller's composer; the caller's changed flags are not passed on, since 0 is sent
        // instead.
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
                // The Column stacks the title above the address, and a tap anywhere in the padded
                // full-width area runs onClick.
                Text(preview.title, style = MaterialTheme.typography.titleSmall)
                // The address is drawn in the theme's primary colour, which sets it apart from the
                // title.
                Text(preview.url, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
