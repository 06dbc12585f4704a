/*
 * A titled card in the compiled call form (composer, changed flags) that the merged composable lambdas re-call it
 * with (app/chat/ui2/AttachmentActionDispatcher.kt kind 16): [title], then [header] and [content], in [shape].
 */
package app.cards

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.ContentBlock
import app.runtime.composeWith
import app.shapes.OutlineShape

object CardComposables {
    @JvmStatic
    fun titledCard(
        title: String, modifier: Modifier?, shape: OutlineShape, header: ContentBlock, content: ContentBlock,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        Card(modifier ?: Modifier, shape = shape) {
            Text(title, Modifier.padding(12.dp), style = MaterialTheme.typography.titleMedium)
            header(currentComposer, 0)
            content(currentComposer, 0)
        }
    }
}
