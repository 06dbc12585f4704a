/*
 * The slots of one tab of the main tab bar (util.drawBadge), under their shrunk names: o_2 its icon with the tab's
 * count in a pill (nothing when 0), tinted in the item's color; p_2 its label in that color. The icon is the tab's
 * (iconIndex is the tab's place in TabKind).
 */
package J6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.chat.badges.TabBadgeContent

private val tabIcons: List<ImageVector> =
    listOf(Icons.Filled.Home, Icons.Filled.DateRange, Icons.Filled.List, Icons.Filled.Email, Icons.Filled.Menu)

class o_2(
    private val iconIndex: Int,
    private val selected: Boolean,
    private val unselectedIconIndex: Int,
    private val count: Int,
    private val color: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val icon = tabIcons[(if (selected) iconIndex else unselectedIconIndex).coerceIn(0, tabIcons.lastIndex)]
            BadgedBox(badge = { if (count > 0) TabBadgeContent(count, 1).invoke(Unit) }) {
                Icon(icon, contentDescription = null, tint = Color(color.toULong()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

class p_2(private val color: Long, private val label: String, private val selected: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(label, color = Color(color.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
