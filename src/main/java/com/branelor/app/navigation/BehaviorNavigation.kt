/*
 * The behavior page's destination (destination_behavior), opened from the class detail page's
 * Behavior button: the page's view model and the three sections' view models, and a reply to a
 * note opens the class thread it went to.
 */
package com.branelor.app.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import app.activitylog.ActivityLogViewModel
import app.behavior.MediaSessionHandler
import app.dispatch2.LocalNavController
import app.notes.NoteMessagesViewModel
import behaviorui.BehaviorScreen
import androidx.core.os.bundleOf
import com.branelor.app.R
import overview.RewardsViewModel

@Composable
fun BehaviorPageNavigation() {
    val fragment = LocalNavController.current
    BehaviorScreen(
        onBack = { fragment.findNavController().popBackStack() },
        onNoteRespond = { threadId ->
            fragment.findNavController().navigate(R.id.action_chatFragment_to_chatThreadFragment, bundleOf("thread" to com.branelor.chat.ui.models.ThreadUI(id = threadId)))
        },
        viewModel = hiltViewModel<MediaSessionHandler>(),
        rewardsViewModel = hiltViewModel<RewardsViewModel>(),
        notesViewModel = hiltViewModel<NoteMessagesViewModel>(),
        activityLogViewModel = hiltViewModel<ActivityLogViewModel>(),
    )
}
