// The report form's (ReportReasonContent) text field hint under the name it reads: the field's label slot, naming the
// field (R.string.common_dialog_additional_info).
package app.chat.composer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object ReportSheetLambdas {
    @Suppress("UNCHECKED_CAST")
    val textFieldHint: Function2<*, *, *> =
        (@Composable { Text(stringResource(R.string.common_dialog_additional_info)) }) as (Composer, Int) -> Unit
}
