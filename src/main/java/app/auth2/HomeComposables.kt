/*
 * Holds two composable lambdas as shared constants, so callers get the same instance each time
 * instead of a new lambda: an icon shown during an animated visibility and a full-width snackbar
 * item.
 */
package app.auth2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.snackbar.SnackbarData
import app.activitylog.SnackbarHelpers.SnackbarVariant

object HomeComposables {

    /**
     * Because it is an extension on AnimatedVisibilityScope, it can only be invoked inside
     * AnimatedVisibility content.
     */
    val ANIMATED_ICON: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(2131231415),
            contentDescription = stringResource(2132018231),
            modifier = Modifier.padding(bottom = 104.dp)
        )
    }
    val ITEM_CONTENT: @Composable (SnackbarData) -> Unit = {
        SnackbarVariant(snackbarData = it, modifier = Modifier.fillMaxWidth())
    }
}
