/*
 * Supplies the time-zone Compose content as this Hilt fragment's view, with back navigation wired
 * to the nav controller.
 */
package com.branelor.media.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.TimeZoneContent
import composeui.ChatTextFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeZoneFragment : Hilt_TimeZoneFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChatTextFormatter.composeView(this) {
            // Back removes this screen from the navigation stack.
            TimeZoneContent(onBackPressed = { findNavController().popBackStack() })
        }
    }
}
