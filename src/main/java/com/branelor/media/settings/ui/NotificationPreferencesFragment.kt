/*
 * Presents the notification-preferences Compose content through a Hilt fragment that has no
 * fields. It supplies the composable a callback to leave the screen.
 */
package com.branelor.media.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.NotificationPreferencesContent
import composeui.ChatTextFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationPreferencesFragment : Hilt_NotificationPreferencesFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChatTextFormatter.composeView(this) {
            // Popping returns to the previous destination on the fragment's navigation graph.
            NotificationPreferencesContent(onBackPressed = { findNavController().popBackStack() })
        }
    }
}
