/*
 * Holds two composable lambdas: a loading indicator placed below the status bar, and the app icon
 * tinted with the theme colour.
 */
package app.messages.threadinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.navigation.LoadingIndicator
import app.messages.ui.AnimationSpecs

/**
 * Both members are object vals, so they are created once and every caller reuses the same lambda
 * instances.
 */
internal object ScreenContent {
    // Top padding keeps the indicator below the status bar inset.
    val SCREEN: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoadingIndicator()
        }
    }

    /**
     * The app name serves as the content description, so accessibility services announce it for
     * this icon; the tint replaces the drawable's own colours.
     */
    val FALLBACK: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.consumer_onboarding_login),
            contentDescription = stringResource(id = R.string.app_name),
            tint = AnimationSpecs.themeColor,
        )
    }
}
