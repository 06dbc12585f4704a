/*
 * Lays out three composable slots, header, body and footer, in one of several row arrangements
 * chosen by kind. Kinds 0 and 1 give the body the leftover width between header and footer. Kind 2
 * places all three in a row from the start edge. Kind 3 puts the header beside a column holding
 * the footer and then the body. Any other kind sets a content alpha and then draws the kind 3
 * layout.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp

class RowLayoutContent(
    private val header: ComposableLambda,
    private val body: ComposableLambda?,
    private val footer: ComposableLambda,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Kinds 0 and 1 produce identical layouts.
        when (kind) {
            0 -> {
                val slot = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
                Row(
                    modifier = slot,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Header and footer take only their own width, and SpaceBetween pushes them to
                    // the two edges.
                    header.invoke(Modifier, currentComposer, 6)
                    // The body must be non-null here or !! throws. weight(1f) gives it all the
                    // width the header and footer leave free.
                    body!!.invoke(Modifier.weight(1f), currentComposer, 0)
                    footer.invoke(Modifier, currentComposer, 6)
                }
            }

            1 -> {
                val slot = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
                Row(
                    modifier = slot,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    header.invoke(Modifier, currentComposer, 6)
                    body!!.invoke(Modifier.weight(1f), currentComposer, 0)
                    footer.invoke(Modifier, currentComposer, 6)
                }
            }

            2 -> {
                val slot = Modifier.fillMaxWidth().padding(8.dp)
                Row(
                    modifier = slot,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // In kind 2 each slot receives the RowScope itself rather than a modifier, and
                    // the body must again be non-null.
                    header.invoke(this, currentComposer, 6)
                    body!!.invoke(this, currentComposer, 6)
                    footer.invoke(this, currentComposer, 6)
                }
            }

            3 -> {
                val slot = Modifier.fillMaxWidth().padding(16.dp)
                Row(
                    modifier = slot,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // In kind 3 the slots are invoked with the composer alone, so their lambdas
                    // must take no other argument.
                    header.invoke(currentComposer, 0)
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        val textStyle = MaterialTheme.typography.body2
                        ProvideTextStyle(textStyle) {
                            // The footer is drawn first in the column, in the body2 text style,
                            // and that style applies only to the footer.
                            footer.invoke(currentComposer, 0)
                        }
                        // The body is optional only in kind 3. A null body simply leaves the
                        // column with the footer alone.
                        body?.invoke(currentComposer, 0)
                    }
                }
            }

            else -> {
                val contentColor = LocalContentColor.current
                val isLight = MaterialTheme.colors.isLight
                // High-emphasis content alpha, chosen by the contrast between content color and theme.
                val tint = if (if (isLight) {
                        contentColor.luminance() > 0.5
                    } else {
                        contentColor.luminance() < 0.5
                    }
                ) 1.0f else 0.87f
                val provided = LocalContentAlpha provides tint
                CompositionLocalProvider(provided) {
                    // A new instance with kind 3 is drawn inside the provider, so the alpha
                    // reaches the kind 3 slots.
                    RowLayoutContent(header, body, footer, kind = 3).invoke()
                }
            }
        }
    }
}
