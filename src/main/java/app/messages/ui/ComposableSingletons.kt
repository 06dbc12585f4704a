/*
 * Holds fixed composable lambdas as single shared instances, so every caller reuses the same
 * object instead of allocating a new one. Lambdas 0 and 1 render nothing, and lambdas 2 to 4 call
 * G_2 with fixed arguments. Lambda 5 adds blank space, while lambdas 6 and 7 show button-styled
 * text taken from string resources.
 */
package app.messages.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.TextStyles
import com.launchdarkly.sdk.android.G_2

internal object ComposableSingletons {
    val lambda0: @Composable RowScope.() -> Unit = {}

    val lambda1: @Composable RowScope.() -> Unit = {}

    val lambda2: @Composable LazyItemScope.() -> Unit = {
        G_2.v("", null)
    }

    val lambda3: @Composable LazyItemScope.() -> Unit = {
        G_2.c(null)
    }

    val lambda4: @Composable LazyItemScope.() -> Unit = {
        G_2.r(null)
    }

    /**
     * Full-width blank gap 100 dp tall, leaving room after the list content.
     */
    val lambda5: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.fillMaxWidth(1.0f).height(100.dp))
    }

    /**
     * Looks up the text by numeric resource id at composition time, so it follows the current
     * locale's strings.
     */
    val lambda6: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132017573), style = TextStyles.button)
    }

    val lambda7: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132017696), style = TextStyles.button)
    }
}
