/*
 * Layouts in the compiled call form (composer, changed flags) that the merged composable lambdas re-call them with
 * (app/chat/ui2/AttachmentActionDispatcher.kt kinds 4 and 5): content over confirm and cancel buttons in the given
 * colours (dismissing calls [onDismiss]), and content under a title that can be tapped.
 */
package app.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.content.ContentBlock
import app.palette.DialogPalette
import app.runtime.composeWith
import app.typography.HeadingStyle

object LayoutComposables {
    @JvmStatic
    fun confirmationLayout(
        onConfirm: () -> Unit, onDismiss: () -> Unit, onCancel: () -> Unit, palette: DialogPalette,
        content: ContentBlock, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        Dialog(onDismissRequest = onDismiss) {
            Column {
                content(currentComposer, 0)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onCancel) { Text("Cancel") }
                    Button(onClick = onConfirm, colors = palette) { Text("OK") }
                }
            }
        }
    }

    @JvmStatic
    fun titledLayout(
        onClick: () -> Unit, content: ContentBlock, title: String, style: HeadingStyle, modifier: Modifier?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        Column(modifier ?: Modifier) {
            Text(title, Modifier.clickable(onClick = onClick), style = style)
            content(currentComposer, 0)
        }
    }
}
