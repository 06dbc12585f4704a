/*
 * Shows the hidden and archived chat list as Compose content inside a fragment. The content is
 * the themed ThreadListComposable bound to this fragment; its sheet draws ScreenContentLambda kind
 * 18, which keys the list's callbacks (back, a tap and a long press on a thread) on this fragment.
 */
package com.branelor.global.messages.ui.messagethreadlist.hiddenAndArchived

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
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
        // The themed wrapper (variant 1) draws the sheet whose content is ScreenContentLambda
        // kind 18, bound to this fragment.
        ThreadListComposable(this, 1).invoke(currentComposer, 0)
    }
}
