// The holder of a screen's snackbar host under its shrunk name (U.y1_2); gap written from
// app.chat.thread.StringResourceLoader, which shows a snackbar on its host [a].
package U

import androidx.compose.material.SnackbarHostState

class y1_2(@JvmField val a: SnackbarHostState)
