/*
 * Holds one snapshot of the message list screen: feature flags, reaction-detail and delete-dialog
 * visibility, report click actions, notification schedules, an optional error and channel, and the
 * current user id.
 */
package app.chat.composer

import app.events.ClickAction
import app.messages.ui.ErrorData
import io.getstream.chat.android.models.Channel

/**
 * Being a data class, equality and copy() cover every field.
 */
data class MessageListState constructor(
    val isAutoTranslateEnabled: Boolean,
    val reactionDetailsVisibilityState: ReactionDetailsVisibilityState,
    val messageReported: ClickAction,
    val messageReportRemoved: ClickAction,
    val isManualFlaggedMessagesEnabled: Boolean,
    val isUserMetaDataEnabled: Boolean,
    val isOfficeHoursEnabled: Boolean,
    val notificationSchedules: List<*>,
    val errorData: ErrorData?,
    val deleteMessageDialogVisibility: EmptyMarker,
    val channel: Channel?,
    val userId: String
)
