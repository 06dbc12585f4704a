/*
 * Packages the parameters for the document options sheet into an object that can be invoked later
 * as column content. Each invocation passes every stored value unchanged to DocumentOptionsSheet.
 */
package app.documents.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branelor.materials.documents.ui.models.DocumentOptions

/**
 * The callbacks and flags are fixed when the object is built. The class and invoke are open, so a
 * subclass can change how the sheet is drawn.
 */
internal open class DocumentOptionsSheetContent(
    val options: DocumentOptions,
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val onDismissRequest: (Int, Int) -> Unit,
    val onOptionSelected: (Int) -> Unit,
    val onActionSelected: (Int) -> Unit,
    val onShareSelected: (Int) -> Unit,
    val onClose: () -> Unit,
    val modifier: Modifier
) {
    @Composable
    open operator fun invoke(scope: ColumnScope) {
        DocumentOptionsSheet(
            options = options,
            isVisible = isVisible,
            onDismissRequest = onDismissRequest,
            onOptionSelected = onOptionSelected,
            onActionSelected = onActionSelected,
            onShareSelected = onShareSelected,
            onClose = onClose,
            modifier = modifier,
            isEnabled = isEnabled
        )
    }
}
