/*
 * One kind of notifications' delivery settings (e-mail, text message), as the decompiled notification page
 * (app.account.NotificationScreenLambda) calls it with its composer: a row per delivery method with a switch showing
 * whether it is on; a switch hands its method to [onSelect], a tap on the title runs [onTypeClick], and while the
 * page's [sheet] is up a close button runs [onClose]. [icon] is null in every call.
 */
package app.util2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.NotificationType
import app.preferences.DeliveryMethod
import app.preferences.DeliveryPreference

@Suppress("UNUSED_PARAMETER")
fun NotificationTypeSettings(
    type: NotificationType,
    preferences: Map<DeliveryMethod, DeliveryPreference>,
    onTypeClick: () -> Unit,
    onSelect: (Any?) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier?,
    sheet: SheetState,
    icon: Any?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        Column(modifier ?: Modifier) {
            Text(
                type.name.lowercase().replaceFirstChar { it.uppercase() },
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onTypeClick).padding(horizontal = 24.dp, vertical = 8.dp),
            )
            for (method in DeliveryMethod.entries) {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(method.value, modifier = Modifier.weight(1f))
                    Switch(checked = preferences[method]?.enabled == true, onCheckedChange = { onSelect(method) })
                }
            }
            if (sheet.isVisible) TextButton(onClick = onClose) { Text("Close") }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
