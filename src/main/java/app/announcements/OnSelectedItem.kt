/*
 * Action that sets the selected announcement. A null value clears it, as ObserveActionsCoroutine
 * does.
 */
package app.announcements

import com.branelor.notification.center.ui.models.AnnouncementUI

data class OnSelectedItem(
    val item: AnnouncementUI?
) : ClassAnnouncementsAction
