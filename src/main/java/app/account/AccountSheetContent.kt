/*
 * The account sheet's content (UiHelpers.bottomSheetContent, as ModalSheetContent kind 1 draws it): ModalSheetContent
 * hands kind 1 the same loading flag and two-argument submit callback as kind 0, whose content is the first commit's
 * report form (ReportReasonContent); so this is that form under the account's name, with a close line that runs the
 * dismiss request. Nothing shows once the controller has closed the sheet.
 */
package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.composer.ReportReasonContent
import com.branelor.app.R

@Composable
fun AccountSheetContent(
    state: AccountSheetState,
    loading: Boolean,
    onSubmit: Function2<*, *, *>,
    onDismissRequest: Function0<*>,
    modifier: Modifier?,
) {
    if (!state.visible) return
    Column(modifier ?: Modifier.fillMaxWidth()) {
        Text(text = state.accountName, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        ReportReasonContent(loading, onSubmit).invoke(this, currentComposer, 0)
        TextButton(onClick = { onDismissRequest() }, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.app_common_close))
        }
    }
}
