/*
 * Hosts the schools Compose content in a Hilt fragment. The composable's back action is wired to
 * this fragment's nav controller.
 */
package com.branelor.media.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.SchoolsFragmentContent
import composeui.ChatTextFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SchoolsFragment : Hilt_SchoolsFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChatTextFormatter.composeView(this) {
            // Back pops this destination; the fragment does nothing else on exit.
            SchoolsFragmentContent(onBackPressed = { findNavController().popBackStack() })
        }
    }
}
