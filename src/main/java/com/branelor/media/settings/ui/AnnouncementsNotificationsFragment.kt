/*
 * Hosts the announcements-notifications Compose content in a Hilt fragment and connects its back
 * action to navigation. The fragment keeps no state of its own.
 */
package com.branelor.media.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.AnnouncementsNotificationsContent
import composeui.ChatTextFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnnouncementsNotificationsFragment : Hilt_AnnouncementsNotificationsFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChatTextFormatter.composeView(this) {
            // Back removes this destination from the navigation stack instead of finishing the
            // activity.
            AnnouncementsNotificationsContent(onBackPressed = { findNavController().popBackStack() })
        }
    }
}
