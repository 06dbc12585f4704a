package app.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.branelor.app.R

/** The label of a filled button (app.account.PreferenceScreenContent): the word "Ok". */
object ButtonLabelContent {
    val content: @Composable () -> Unit = { Text(stringResource(R.string.ok)) }
}
