/*
 * Hosts ParticipantClassSelectorSheet as Compose content inside a fragment. The sheet's title
 * comes from the participant role in the navigation arguments, and dismissing the sheet navigates
 * back.
 */
package com.branelor.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import app.chat.thread.ParticipantClassSelectorFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ParticipantClassSelectorFragment : Hilt_ParticipantClassSelectorFragment() {

    val args by navArgs<ParticipantClassSelectorFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so the sheet never
        // outlives the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ParticipantClassSelectorSheet(
                onDismiss = { findNavBack() },
                baseTitle = args.participantRole.headerString(),
            )
        }
    }
}
