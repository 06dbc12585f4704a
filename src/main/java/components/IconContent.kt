package components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** The icon of an icon button (kind 2: no content description, the button names itself). */
class IconContent(private val painter: Painter, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Icon(painter, contentDescription = null) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
