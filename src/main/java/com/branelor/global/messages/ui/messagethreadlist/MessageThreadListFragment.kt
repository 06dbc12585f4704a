/*
 * Shows the live message feed as Compose content inside a fragment. The view model is fetched and
 * its state flow collected inside the composition. The state and the view model's content type
 * then go to the feed composable. Tab changes, district and chat filter changes, clearing either
 * filter, and item taps are all routed back to the view model's update methods.
 */
package com.branelor.global.messages.ui.messagethreadlist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.messages.threadlist.LiveFeedViewModel
import compose.ComposeHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageThreadListFragment : Fragment() {

    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost.createComposeView(this) {
        val viewModel: LiveFeedViewModel = hiltViewModel()
        // Collection is tied to the lifecycle, so updates pause while the fragment is below
        // STARTED and resume once it is started again.
        val state by viewModel.state.collectAsStateWithLifecycle()
        liveFeedComposable(
            state = state,
            contentType = viewModel.contentType,
            onTabSelected = viewModel::updateTabSelection,
            filterByDistrict = viewModel::updateFilterByDistrict,
            filterByChat = viewModel::updateFilterByChat,
            onClearDistrictClick = viewModel::updateDistrictAsNoFilter,
            onClearChatClick = viewModel::updateChatListAsNoFilter,
            onItemClick = viewModel::onItemClick
        )
    }
}
