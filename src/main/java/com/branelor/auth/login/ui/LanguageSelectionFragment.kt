/*
 * The first-run language picker. Its Compose content (LanguageSelectionContent in the app theme)
 * applies the picked language through the ComposeView and leaves the screen through the fragment.
 */
package com.branelor.auth.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.shared.utils.LanguageSelectionContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageSelectionFragment : Hilt_LanguageSelectionFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            val view = this
            // Kind 1 wraps the picker (kind 0) in the themed surface.
            setContent { LanguageSelectionContent(view, this@LanguageSelectionFragment, 1).invoke(currentComposer, 0) }
        }
}
