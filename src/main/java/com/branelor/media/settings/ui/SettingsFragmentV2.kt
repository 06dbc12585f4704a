/*
 * Shows the settings Compose content inside a Hilt fragment that keeps no state. The composable
 * receives a single back callback bound to navigation.
 */
package com.branelor.media.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.SettingsFragmentV2Content
import composeui.ChatTextFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragmentV2 : Hilt_SettingsFragmentV2() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChatTextFormatter.composeView(this) {
            // Only the back action is passed in; everything else on the screen is handled by the
            // composable.
            SettingsFragmentV2Content(
                onBackPressed = { findNavController().popBackStack() },
            )
        }
    }
}
