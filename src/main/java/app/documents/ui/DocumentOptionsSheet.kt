/*
 * The options sheet's rows of a file or folder on the documents page, which the first commit's
 * DocumentOptionsSheetContent.kt draws in the sheet's column (com.bumptech.glide.c_2.f, restarted by
 * DocumentsScreenContent.java). Its callbacks are named as DocumentOptionsSheetContent names them; by the order of the
 * sheet's own arguments (ChatUiHelpers' DocumentOptionsSheet) they share (title, content), download, view the details
 * and open the document.
 */
package app.documents.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branelor.app.R
import com.branelor.materials.documents.ui.models.DocumentOptions

/**
 * The document's name, then its options, each closing the sheet ([onClose]) after its action: View document
 * ([onShareSelected], not while [isVisible], the sheet of the previewer itself), Download ([onOptionSelected]) and
 * Share ([onDismissRequest], with the name and the link), all three for a file with a link (a folder has none; not
 * Download and Share while [isEnabled] tells there is nothing to fetch), and Details ([onActionSelected]).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun DocumentOptionsSheet(
    options: DocumentOptions,
    isVisible: Boolean,
    onDismissRequest: (Int, Int) -> Unit,
    onOptionSelected: (Int) -> Unit,
    onActionSelected: (Int) -> Unit,
    onShareSelected: (Int) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
) {
    val link = options.url.ifEmpty { options.downloadUrl }
    Column(modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Text(
            options.name,
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            style = MaterialTheme.typography.titleMedium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        if (link.isNotEmpty() && !isVisible) {
            OptionRow(stringResource(R.string.string_03df)) { (onShareSelected as (DocumentOptions) -> Unit)(options); onClose() }
        }
        if (link.isNotEmpty() && !isEnabled) {
            OptionRow(stringResource(R.string.download)) { (onOptionSelected as (DocumentOptions) -> Unit)(options); onClose() }
            OptionRow(stringResource(R.string.string_0425)) { (onDismissRequest as (String, String) -> Unit)(options.name, link); onClose() }
        }
        OptionRow(stringResource(R.string.string_058c)) { (onActionSelected as (DocumentOptions) -> Unit)(options); onClose() }
    }
}

@Composable
private fun OptionRow(label: String, onClick: () -> Unit) {
    Text(
        label,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        style = MaterialTheme.typography.bodyLarge,
    )
}
