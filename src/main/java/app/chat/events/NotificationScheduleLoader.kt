/*
 * Loads the user-metadata screen in a fixed order. It marks the screen loading and fetches the
 * chat user and office-hours flag. When office hours are enabled it loads the notification
 * schedule, then requests user metadata and routes the result to success or error events. Each
 * state update copies the current getState value and changes only its own fields.
 */
package app.chat.events

import app.messages.mapSchedules
import chat.ui2.ChatUtils
import com.branelor.global.messages.ui.models.NotificationScheduleUI

internal class NotificationScheduleLoader(private val viewModel: ChatUserMetadataViewModel) {

    suspend fun load() {
        viewModel.setState(
            viewModel.getState().copy(
                isLoading = true
            )
        )
        val chatUser = viewModel.getChatUserUseCase.execute()
        val officeHoursEnabled = viewModel.isOfficeHoursEnabledUseCase.execute()
        var schedule: NotificationScheduleUI? = null
        // With office hours off, schedule stays null and no schedule request is made.
        if (officeHoursEnabled) {
            // A missing nav-args userId falls back to an empty string, and the request is still
            // sent.
            val userId = viewModel.getUserMetadataNavArgs()?.userId ?: ""
            val result = viewModel.getNotificationSchedulesUseCase.execute(listOf(userId))
            // Only the first mapped schedule is kept, and firstOrNull gives null when nothing
            // maps.
            schedule = mapSchedules(ChatUtils.getSuccessValue(result)).firstOrNull()
        }
        viewModel.setState(
            viewModel.getState().copy(
                isUserMetaDataEnabled = officeHoursEnabled,
                schedule = schedule
            )
        )
        val resultUserMeta = viewModel.getUserMetadataUseCase.execute(
            chatUser.channelId,
            viewModel.getUserMetadataNavArgs()?.userId ?: ""
        )
        // This method never resets isLoading itself, so the outcome is left to the success or
        // error event.
        ChatUtils.handleResult(resultUserMeta,
            successAction = EmptyStateEvent(viewModel, chatUser, null),
            errorAction = ErrorStateEvent(viewModel, null)
        )
    }

}
