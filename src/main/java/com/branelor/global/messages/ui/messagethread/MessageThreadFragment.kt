/*
 * Shows one message thread (the channel_id argument) as Compose content inside a fragment: the chat
 * module's MessageThreadScreen. A tap on the header opens the thread info; a tap on a member goes
 * through LambdaDispatcher case 0, which opens the user's metadata when the picker's flag allows.
 */
package com.branelor.global.messages.ui.messagethread

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import compose.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import app.messages.contacts.MessageThreadViewModel
import androidx.navigation.fragment.NavHostFragment
import app.chat.composer.LambdaDispatcher
import app.chat.composer.MessageThreadScreen
import app.chat.composer.OpenUserMetadataAction

@AndroidEntryPoint
class MessageThreadFragment : Fragment() {
    val viewModel: Lazy<MessageThreadViewModel> = viewModels()

    // The graph's view models (the activity's Hilt factory), as a Hilt fragment's base hands them out.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost.createComposeView(this) {
        MessageThreadScreen(
            messageThreadId = arguments?.getString("channel_id") ?: "",
            onBack = { NavHostFragment.findNavController(this).popBackStack() },
            onHeaderClick = OpenUserMetadataAction(this, 0),
            onNavigateToContactCard = { userId -> LambdaDispatcher(this, 0).invoke(userId) },
            onNavigateToMessageThread = OpenUserMetadataAction(this, 1),
            // A thread of replies to one message (its parent_message_id), and the message to jump to.
            isThread = arguments?.getString("parent_message_id") != null,
            subtitle = arguments?.getString("parent_message_id"),
            hint = arguments?.getString("message_id"),
        )
    }
}
