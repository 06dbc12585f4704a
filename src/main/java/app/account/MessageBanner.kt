// A dismissable message banner the older account page shows with its composer (UiHelpers.MessageBanner): while
// [visible], [text] on a tinted card (the packed [color], 0 the error container's) with a close button that runs [onHide].
package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
fun MessageBannerContent(visible: Boolean, text: String, onHide: Function0<Unit>, modifier: Modifier?, color: Long, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        if (visible) {
            val background = if (color == 0L) MaterialTheme.colorScheme.errorContainer else Color(color.toULong())
            Row(
                (modifier ?: Modifier).fillMaxWidth().background(background).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text, modifier = Modifier.weight(1f))
                TextButton(onClick = onHide) { Text("Close") }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
