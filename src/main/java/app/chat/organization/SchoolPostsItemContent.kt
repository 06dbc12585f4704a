/*
 * Composable slots merged under one name (SchoolPostsItemContent), taking the composer and changed flags; [kind] picks
 * the body. Kind 1: the stand-in icon of a rewards header (showTitledHeader) while its image loads or when it has
 * none: a dot in the header's colour, the primary colour when [enabled], grey otherwise.
 */
package app.chat.organization

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.GreyColors
import app.theme.ThemeColors

class SchoolPostsItemContent(private val kind: Int, private val enabled: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.size(16.dp).background(if (enabled) ThemeColors.primary else GreyColors.medium, CircleShape))
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
