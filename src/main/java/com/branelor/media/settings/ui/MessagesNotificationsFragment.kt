/*
 * Supplies the messages-notifications Compose content as this Hilt fragment's view. Back
 * navigation is handled by the fragment rather than the composable.
 */
package com.branelor.media.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.MessagesNotificationsContent
import composeui.ChatTextFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessagesNotificationsFragment : Hilt_MessagesNotificationsFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChatTextFormatter.composeView(this) {
            // The composable only signals back; this fragment pops its own entry from the nav
            // stack.
            MessagesNotificationsContent(onBackPressed = { findNavController().popBackStack() })
        }
    }
}
