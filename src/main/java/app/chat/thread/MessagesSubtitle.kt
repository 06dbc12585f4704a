/*
 * Shows a subtitle on the messages toolbar and makes tapping it open contacts by the user's role.
 * It also logs a messages-viewed analytics event with the current room and building ids.
 */
package app.chat.thread

import androidx.navigation.fragment.findNavController
import app.analytics.target.DefaultEventTarget
import app.analytics4.AmplitudeMessagesListViewedParams
import com.branelor.chat.ui.MessagesListFragment

internal suspend fun MessagesListFragment.updateSubtitle(it: String, binding: LiveFeedBinding) {
    binding.toolbar.setSubtitle(it)

    binding.toolbar.setOnSubtitleClickListener {
        // Each elvis branch runs only when the previous ifTrue yields null; staff use one route,
        // while students and guardians share another.
        true.ifTrue(roleName(viewModel.isUserStaffMember())) {
            findNavController().navigate(
                R.id.action_messages_list_to_contacts,
                arguments,
                navGraphAnimations
            )
        } ?: true.ifTrue(roleName(viewModel.isUserStudentMember())) {
            findNavController().navigate(
                R.id.action_messages_to_contacts,
                arguments,
                navGraphAnimations
            )
        } ?: true.ifTrue(roleName(viewModel.isUserGuardianMember())) {
            findNavController().navigate(
                R.id.action_messages_to_contacts,
                arguments,
                navGraphAnimations
            )
        }
    }

    // The channel value is read once here, so later channel changes do not alter this event.
    val channelFlow = viewModel.channelFlow

    val params = AmplitudeMessagesListViewedParams(
        roomId = channelFlow.value.content.roomId,
        roomOrgId = channelFlow.value.content.buildingId
    )

    val properties = buildMap {
        put("room_id", qu.q_2.b0(params.roomId, ":", params.roomId))
        // building_id is added only when non-empty, while room_id is always sent.
        if (params.roomOrgId.isNotEmpty()) {
            put("building_id", qu.q_2.b0(params.roomOrgId, ":", params.roomOrgId))
        }
    }

    viewModel.analytics.eventLogger.logEvent(
        "messages_section_viewed",
        properties,
        DefaultEventTarget
    )
}
