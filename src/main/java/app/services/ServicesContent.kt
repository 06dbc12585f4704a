/*
 * The notification centre's list, as the documents screen's content lambda (branch 1) draws it with
 * its composer: the school's notifications under the pull-to-refresh box.
 */
package app.services

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import components.NotificationItem
import network.DataProvider

/**
 * [notifications] while [visible]; [refreshing] is shown by the box's indicator, so the rows stay
 * while a refresh runs.
 */
@Suppress("UNUSED_PARAMETER")
fun servicesBindContent(
    refreshing: Boolean,
    notifications: DataProvider,
    visible: Boolean,
    contentPadding: PaddingValues,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        if (visible) {
            LazyColumn(modifier ?: Modifier, contentPadding = contentPadding) {
                items(notifications.itemCount) { index ->
                    notifications[index]?.let { NotificationItem(it, null) }
                }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
