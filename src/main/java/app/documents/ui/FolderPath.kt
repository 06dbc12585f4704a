/*
 * The documents page's path strip as app/documents/ui/DocumentListContent.java draws it (through x1_2.b, in a surface
 * through Bp.Z_2.j): a back button, then the names of the folders opened so far, each opening its folder again.
 */
package app.documents.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FolderPath(modifier: Modifier, names: List<String>, onFolderClick: (Int) -> Unit, onBack: () -> Unit) {
    Row(modifier.horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        names.forEachIndexed { index, name ->
            if (index > 0) Text("›", Modifier.padding(horizontal = 4.dp))
            Text(
                name,
                Modifier.clickable { onFolderClick(index) }.padding(vertical = 8.dp),
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/** A plain surface around [content], a composable lambda called with the composer. */
@Composable
fun PathSurface(modifier: Modifier, content: Function2<Composer, Int, Any?>) {
    Surface(modifier) { content.invoke(currentComposer, 0) }
}
