/*
 * The pages of a class (kind 7 of the first commit's merged lambda app.announcement.details.MultipleChoiceListener
 * restarts it) in the raw call form, with the composer: the selected page's name over the [content] slot.
 */
package app.media.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun PagesContent(pagesState: PagesAvailable, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Column(modifier) {
            pagesState.pages.getOrNull(pagesState.currentSelectedLinkIndex)?.let { Text(it.name) }
            content.invoke(currentComposer, 0)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
