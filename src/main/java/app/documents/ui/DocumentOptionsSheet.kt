/*
 * The options sheet's rows of a file or folder on the documents page, which the first commit's
 * DocumentOptionsSheetContent.kt draws in the sheet's column: the first commit's ChatUiHelpers.DocumentDetails
 * (com.bumptech.glide.c_2.f, restarted by DocumentsScreenContent.java), under the name DocumentOptionsSheetContent
 * calls it by. Its callbacks are named as DocumentOptionsSheetContent names them; by DocumentDetails' order they share
 * (title, content), download, view the details and open the link.
 */
package app.documents.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.branelor.materials.documents.ui.models.DocumentOptions

@Composable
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
) = com.bumptech.glide.c_2.f(
    options, isVisible, isEnabled, onDismissRequest, onOptionSelected, onActionSelected, onShareSelected, onClose, modifier,
    currentComposer, 0,
)
