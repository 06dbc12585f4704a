/*
 * Wraps the default-organization Compose content in a Hilt fragment whose only job is to supply
 * the view and a back action. It keeps no fields of its own.
 */
package com.branelor.media.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.DefaultOrganizationContent
import composeui.ChatTextFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DefaultOrganizationFragment : Hilt_DefaultOrganizationFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChatTextFormatter.composeView(this) {
            // Back pops this destination off the navigation stack.
            DefaultOrganizationContent(onBackPressed = { findNavController().popBackStack() })
        }
    }
}
