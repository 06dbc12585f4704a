/*
 * Wraps tab content in a horizontally padded box and provides a text style and content color
 * chosen by selection. The content picks both up through composition locals instead of taking them
 * as parameters.
 */
package app.htmltext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.selectedTabTextStyle
import app.theme.unselectedTabColor
import app.theme.unselectedTabTextStyle

fun TabContentLambda(
    width: Dp,
    selected: Boolean,
    content: @Composable ColumnScope.() -> Unit
): @Composable ColumnScope.() -> Unit = tab@{
    // The width argument is used as horizontal padding on each side, not as the width of the box.
    Box(Modifier.padding(horizontal = width)) {
        val textStyle = if (selected) selectedTabTextStyle else unselectedTabTextStyle
        val color =
            if (selected)
                MaterialTheme.colorScheme.h()
            else
                unselectedTabColor
        CompositionLocalProvider(LocalTextStyle provides textStyle, LocalContentColor provides color) {
            // The content runs with the outer column scope through the label, because the box's
            // own scope is not a ColumnScope.
            content(this@tab)
        }
    }
}
