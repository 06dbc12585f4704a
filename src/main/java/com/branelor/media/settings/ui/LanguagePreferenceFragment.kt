/*
 * Hosts the language-preference Compose content in a Hilt fragment and connects its back action to
 * the navigation back stack.
 */
package com.branelor.media.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account.LanguagePreferenceContent
import composeui.ChatTextFormatter
import dagger.hilt.android.AndroidEntryPoint
import app.account.LanguagePreferenceFragmentArgs

@AndroidEntryPoint
class LanguagePreferenceFragment : Hilt_LanguagePreferenceFragment() {
    /**
     * navArgs reads the destination's arguments lazily, on first access to args. It throws if the
     * fragment has no arguments bundle at that point.
     */
    private val args: LanguagePreferenceFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ChatTextFormatter.composeView(this) {
            LanguagePreferenceContent(
                onBackPressed = { findNavController().popBackStack() }
            )
        }
    }
}
