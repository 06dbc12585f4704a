/*
 * The lazy list content of the class announcements page (app.account.NotificationScreenLambda, body 1, kind 19): a row
 * per paged announcement with its class and text; a tap hands [onEvent] the selection.
 */
package Bp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.announcements.OnSelectedItem
import com.branelor.notification.center.ui.models.AnnouncementUI

@Suppress("UNUSED_PARAMETER")
class n_2(
    private val items: LazyPagingItems<*>,
    private val flagState: androidx.compose.runtime.State<*>,
    private val onEvent: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        check(kind == 19) { "Bp.n_2 has no body of kind $kind" }
        (scope as LazyListScope).items(items.itemCount) { index ->
            val announcement = items[index] as? AnnouncementUI ?: return@items
            Column(Modifier.fillMaxWidth().clickable { onEvent(OnSelectedItem(announcement)) }) {
                Text(announcement.className, style = MaterialTheme.typography.titleSmall)
                Text(announcement.content, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
