// A notification group's row (app.actions.SwitchingInvoker case 3): its name, and whether it is subscribed.
package app.actions

import androidx.compose.material3.Checkbox
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Notification2

/**
 * ErrorStateContent builds its row as a composable lambda and runs it directly on the caller's
 * composer with changed 0, so the changed argument is never read.
 */
object NotificationViews {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ErrorStateContent(notification: Notification2, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name the width the checkbox leaves, keeping the checkbox at
                // the row's end.
                Text(notification.notificationName, Modifier.weight(1f))
                // onCheckedChange is null and the row has no click handler, so the checkbox only
                // mirrors notification.isChecked and nothing here can change it.
                Checkbox(checked = notification.isChecked, onCheckedChange = null)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
