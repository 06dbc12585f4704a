/*
 * Hosts the UpdateFavorites Compose screen inside a Fragment, passing it a fragment-scoped
 * SchoolViewModel and an activity-shared MessagesFragmentViewModel. Each time the view is created,
 * the navigation argument's uiSource is copied into the view model's schoolName before the content
 * is set. Both navigation callbacks leave the screen by popping the back stack.
 */
package com.branelor.media.organization.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui4.MessagesFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import school2.ChangeOrganizationFavoritesArgs
import school2.SchoolViewModel

@AndroidEntryPoint
class ChangeOrganizationFavoritesFragment : Hilt_ChangeOrganizationFavoritesFragment() {

    private val favoritesViewModel: SchoolViewModel by viewModels()
    /**
     * Scoped to the host activity, so this screen shares the instance with other fragments of that
     * activity.
     */
    private val sharedViewModel: MessagesFragmentViewModel by activityViewModels()
    private val sourceViewModel: ChangeOrganizationFavoritesArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so schoolName is reset from the arguments even when the
        // view model survived.
        return ComposeView(requireContext()).apply {
            favoritesViewModel.apply {
                schoolName = sourceViewModel.uiSource
            }

            // Disposes the composition when the fragment's view is destroyed, not when the
            // fragment itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UpdateFavorites(
                    favoritesViewModel = favoritesViewModel,
                    sharedViewModel = sharedViewModel,
                    onRedirect = { findNavController().popBackStack() },
                    onBack = {
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }
}
