/*
 * A top-bar action for callers that pass their composer themselves: an icon button drawing [content], with a dot
 * over it while [hasBadge] (unread news behind it), and a spinner in its place while [loading].
 */
package actions

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun ButtonScopeActions(
    hasBadge: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    loading: Boolean,
    content: Any,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val icon = content as @Composable () -> Unit
    val body: @Composable () -> Unit = {
        IconButton(onClick = onClick, modifier = modifier) {
            if (loading) CircularProgressIndicator() else BadgedBox(badge = { if (hasBadge) Badge() }) { icon() }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
