package app.school

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import app.appbar.AppBarActionDefaults

import app.ui.support.ActionIconButton

import home.FeedScreenState

import kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2

/**
 * Wave top app bar content of the global messages screen. Displays a trailing action icon button
 * that shows a badge while the screen state has badges.
 *
 * @param onClick invoked when the action icon button is clicked
 * @param screenState state of the global messages screen
 */
internal fun WaveTopAppBarContent(
    onClick: () -> Unit,
    screenState: State<GlobalMessagesScreenState>
): @Composable RowScope.() -> Unit = {
    ActionIconButton(
        screenState.value.hasBadges,
        onClick,
        a_2.b(Modifier, AppBarActionDefaults.ActionSpec),
        false
    ) {
        // The lambda reads screenState.value when composed, so the badge follows state changes
        // without rebuilding the returned lambda.
        Icon(Icons.Outlined.Notifications, contentDescription = null)
    }
}

/**
 * Wave top app bar content of the feed screen. Displays a trailing action icon button that shows
 * a badge while the feed screen state has badges.
 *
 * @param onClick invoked when the action icon button is clicked
 * @param screenState state of the feed screen
 */
internal fun FeedWaveTopAppBarContent(
    onClick: () -> Unit,
    screenState: State<FeedScreenState>
): @Composable RowScope.() -> Unit = {
    ActionIconButton(
        screenState.value.hasBadges,
        onClick,
        Modifier,
        false
    ) {
        // Same as WaveTopAppBarContent, except the Modifier is passed unchanged.
        Icon(Icons.Outlined.Notifications, contentDescription = null)
    }
}
