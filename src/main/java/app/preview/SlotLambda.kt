/*
 * Holds two shared composable slot lambdas, created once as object properties: one draws the
 * more-options icon with a string resource and the scheme's icon colour, the other fills its
 * parent with a centred progress spinner.
 */
package app.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.LocalColorScheme
import forms.list.MoreOptionsIcon
import strings.resolveString

object SlotLambda {
    val moreOptions: @Composable () -> Unit = {
        MoreOptionsIcon(
            null,
            resolveString(currentComposer, 2132017516),
            LocalColorScheme.current.iconColor,
        )
    }

    val loading: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(1.0f),
        ) {
            // The align modifier comes from the Box content scope, so this indicator must stay
            // inside the Box.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
