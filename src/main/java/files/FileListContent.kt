// A file list's top bar title (app.actions.SwitchingInvoker case 21): the file's or folder's name.
package files

import androidx.compose.ui.text.style.TextOverflow
import documents.FileItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Draws a file list's top bar title for callers that pass their own composer instead of calling a
 * composable directly.
 */
object FileListContent {
    /**
     * JvmStatic lets Java callers call TopBarTitle on the class without going through the object
     * instance.
     */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TopBarTitle(item: FileItem, modifier: Modifier, composer: Composer, changed: Int) {
        // The title is a single line in titleMedium and ends with an ellipsis when too long. The
        // lambda is run as a (Composer, Int) function with the caller's composer and 0.
        val content: @Composable () -> Unit = {
            Text(item.name, modifier, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
