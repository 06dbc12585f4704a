/*
 * Shows one message thread as Compose content inside a fragment. The view model's state feeds the
 * composable, and every user action is handed back to that same view model as a method reference,
 * so state flows one way and the fragment keeps none of its own.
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
import compose.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import app.messages.contacts.MessageThreadViewModel

@AndroidEntryPoint
class MessageThreadFragment : Fragment() {
    private val viewModel: MessageThreadViewModel by viewModels()

    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost.createComposeView(this) {
        // Delegating to the Compose state means reading it here makes this block recompose
        // whenever the view model replaces the value.
        val state by viewModel.state
        MessageThreadComposable(
            state = state,
            sendMessage = viewModel::sendMessage,
            loadMore = viewModel::loadMore,
            toggleVideo = viewModel::toggleVideoView,
            retryMessage = viewModel::retryMessage,
            deleteMessage = viewModel::deleteMessage
        )
    }
}
