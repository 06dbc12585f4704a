/*
 * Holds two reusable composable lambdas, a button label and a padded lazy-list item. Each renders
 * a string resource in a text style read from LocalTextStyleDefaults when it is composed.
 */
package app.announcements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui2.LocalTextStyleDefaults
import app.ui2.Text

/**
 * Both lambdas are vals, so one instance of each is created with the object and reused by every
 * caller.
 */
object ButtonAndItemContent {
    /**
     * Label shown inside a TextButton.
     */
    val textButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2132017907),
            style = LocalTextStyleDefaults.current.button
        )
    }

    /**
     * Padded text shown as a single lazy list item.
     */
    val item: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(2132018043),
            modifier = Modifier.padding(16.dp, 32.dp),
            style = LocalTextStyleDefaults.current.body
        )
    }
}
