/*
 * Handles a menu item click by building ThreadInfoNavArgs for the selected thread, adding its
 * notification schedules only when scheduling is enabled, and handing them to the view model's
 * navigate.
 */
package app.chat.thread

import android.view.MenuItem
import com.branelor.chat.ui.MessagesThreadFragment

class ScheduleMenuItemListener(val fragment: MessagesThreadFragment) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val viewModel = fragment.viewModel
        val scheduleEnabled = fragment.viewModel.scheduleEnabled.flow.value
        val navArgs = if (scheduleEnabled) {
            // With no selected thread, the id falls back to an empty string instead of failing.
            val threadId = fragment.viewModel.selectedThread.value?.id ?: ""
            val schedules = fragment.viewModel.notificationSchedules.value?.toTypedArray()
            ThreadInfoNavArgs(threadId, schedules)
        } else {
            val threadId = fragment.viewModel.selectedThread.value?.id ?: ""
            ThreadInfoNavArgs(threadId, null)
        }
        viewModel.navigate(navArgs)
        // Returning true tells the menu the click was consumed.
        return true
    }
}
