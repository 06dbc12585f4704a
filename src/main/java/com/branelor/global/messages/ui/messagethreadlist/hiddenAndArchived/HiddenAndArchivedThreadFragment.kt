/*
 * Shows the hidden and archived chat list as Compose content inside a fragment. It obtains its
 * view model within the composition and collects its state flow with lifecycle awareness. It then
 * passes that state to the shared thread list composable, along with the view model's list type
 * and callbacks for taps, long presses, hiding, unhiding, the action dialog and onCheckFlow.
 */
package com.branelor.global.messages.ui.messagethreadlist.hiddenAndArchived

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chat.ui7.ThreadListComposable
import compose.ComposeHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HiddenAndArchivedThreadFragment : Fragment() {

    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost.createComposeView(this) {
        // Requested inside the composition, so the view model comes from the local view-model
        // store owner rather than from a fragment property.
        val viewModel: ArchivedAndHiddenViewModel = hiltViewModel()
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        ThreadListComposable(
            state = state,
            chatListType = viewModel.chatListType,
            onItemClick = viewModel::onItemClick,
            onItemLongClick = viewModel::onItemLongClick,
            hideChat = viewModel::hideChat,
            actionController = viewModel::updateActionDialog,
            onCheckFlow = viewModel::onCheckFlow,
            unHideChat = viewModel::unHideChat
        )
    }
}
