package app.auth2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The startup screen's fixed content lambdas. */
object ScreenSingletons {
    /** Slides in once the screen is ready: the progress of the app's first load. */
    val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(Modifier.padding(bottom = 48.dp))
    }

    /** Nothing is added under the header's texts. */
    val headerContent: @Composable ColumnScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(Modifier.fillMaxWidth())
    }
}
