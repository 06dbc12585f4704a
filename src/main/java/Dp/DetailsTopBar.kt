// The announcement details screen's top bar under its shrunk name (Dp.l0_2, kind 4, ChatComposeUtils.
// DetailsScreenContent): a back arrow that runs [navigateBack].
package Dp

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun l0_2(kind: Int, navigateBack: () -> Unit): (Composer, Int) -> Unit {
    val content: @Composable () -> Unit = {
        TopAppBar(
            title = { Text("") },
            navigationIcon = { IconButton(onClick = navigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
        )
    }
    return content as (Composer, Int) -> Unit
}
