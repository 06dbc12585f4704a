/*
 * The documents list's single rows when the open folder is empty (app/documents/ui/DocumentsListContent.kt): one for
 * a search that found nothing, one for an empty folder.
 */
package app.documents.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branelor.app.R

object DocumentsListSingletons {
    /** "No results found", under a search. */
    val noResults: @Composable LazyItemScope.() -> Unit = { Placeholder(stringResource(R.string.no_results_found)) }

    /** "No documents", in a folder that holds none. */
    val emptyFolder: @Composable LazyItemScope.() -> Unit = { Placeholder(stringResource(R.string.no_documents)) }
}

@Composable
private fun Placeholder(text: String) {
    Text(
        text,
        Modifier.fillMaxWidth().padding(vertical = 32.dp, horizontal = 16.dp),
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center,
    )
}
