// The shared slot the class thread's snackbar host draws its snackbars with (StateContainerContent): each one as the
// error snackbar of ThreadComposableContent.
package app.chat.thread

import U.H1_2
import androidx.compose.runtime.Composable

object ThreadComposableSingletons {
    private val errorSnackbar = ThreadComposableContent()

    val content: @Composable (H1_2) -> Unit = { data -> errorSnackbar(data) }
}
