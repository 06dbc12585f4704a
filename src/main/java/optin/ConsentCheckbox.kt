// The agreement to receive notifications by text message; the text beside it follows in the sheet.
package optin

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun ConsentCheckbox(onChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    var checked by rememberSaveable { mutableStateOf(false) }
    Checkbox(
        checked = checked,
        onCheckedChange = {
            checked = it
            onChange(it)
        },
        modifier = modifier
    )
}
