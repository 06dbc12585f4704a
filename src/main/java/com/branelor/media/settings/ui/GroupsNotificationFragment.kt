/*
 * Shows the group-notification Compose content inside a Hilt fragment. Its back callback is tied
 * to this fragment's nav controller, and the fragment holds no state.
 */
package com.branelor.media.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.GroupsNotificationContent
import composeui.ChatTextFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupsNotificationFragment : Hilt_GroupsNotificationFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChatTextFormatter.composeView(this) {
            // Popping the back stack returns to whichever destination opened this screen.
            GroupsNotificationContent(onBackPressed = { findNavController().popBackStack() })
        }
    }
}
