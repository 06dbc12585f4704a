package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A centred spinner while a screen loads: over the whole screen, or a row's height when [inline] (a thread). */
@Composable
fun LoadingIndicator(inline: Boolean) {
    val modifier = if (inline) Modifier.fillMaxWidth().padding(vertical = 16.dp) else Modifier.fillMaxSize()
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
