/*
 * The lazy list content of the class announcements page (app.account.NotificationScreenLambda, body 1, kind 19): a row
 * per paged announcement, each drawn by the first commit's announcement row (app.messages.contacts.ListItemRenderer,
 * kind 1); a tap hands [onEvent] the selection.
 */
package Bp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import app.announcements.OnSelectedItem
import app.messages.contacts.ListItemRenderer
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
        val renderer = ListItemRenderer(1, items) { selected -> onEvent(OnSelectedItem(selected as AnnouncementUI)) }
        (scope as LazyListScope).items(items.itemCount) { index -> renderer(this, index) }
    }
}
