/*
 * One composable class picks one of five tab decorations by kind. The same tabIndex value serves
 * as a count for the badge and label kinds and as a position for the indicator kinds. The untyped
 * scope argument is cast to whatever the chosen kind needs. Callers must therefore pair kind and
 * scope correctly.
 */
package app.chat.badges

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tabs.AppTabRowDefaults
import app.tabs.DotBadge
import app.tabs.TabPositionInfo
import app.tabs.tabIndicatorOffset
import app.theme.LocalAppColors
import app.chat.util5.ChatUtils

internal class TabBadgeContent(private val tabIndex: Int, private val kind: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        when (this.kind) {
            0 -> {
                // Draws a dot only when ChatUtils.isPositive accepts the value; otherwise nothing
                // is drawn.
                if (ChatUtils.isPositive(this.tabIndex)) {
                    DotBadge(modifier = Modifier.padding(top = 8.dp, end = 8.dp))
                }
            }
            1 -> {
                val btn = this.tabIndex
                // Only counts above zero get the pill, so zero or negative values draw nothing.
                if (btn > 0) {
                    Surface(
                        shape = RoundedCornerShape(16),
                        color = LocalAppColors.current.badgeBackground,
                        contentColor = y0.q_2.e
                    ) {
                        Text(text = btn.toString())
                    }
                }
            }
            2 -> {
                // Kind 2 needs scope to be a TabIndicatorScope; any other type throws
                // ClassCastException.
                with(scope as TabIndicatorScope) {
                    TabRowDefaults.SecondaryIndicator(
                        androidx.compose.foundation.layout.c_2.f(Modifier.tabIndicatorOffset(tabIndex), 1f)
                    )
                }
            }
            3 -> {
                val count = this.tabIndex
                // Counts above 99 are shown with a capped label
                val text = if (count > 99) stringResource(2132017953) else count.toString()
                Text(text = text, color = MaterialTheme.colors.j(), style = MaterialTheme.typography.l)
            }
            4 -> {
                // The cast is unchecked, so a wrong element type fails only when an element is
                // used. A tabIndex outside the list's range throws IndexOutOfBoundsException.
                @Suppress("UNCHECKED_CAST")
                val tabPositions = scope as List<TabPositionInfo>
                AppTabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[this.tabIndex]))
            }
            else -> {
                val count = this.tabIndex
                val text = if (count > 99) stringResource(2132017953) else count.toString()
                Text(text = text, color = MaterialTheme.colors.j(), style = MaterialTheme.typography.l)
            }
        }
    }
}
