/*
 * Tells the user that their account information was updated. The dialog's Compose content
 * (InfoUpdatedContent in the app theme) dismisses it, or first opens the account settings through
 * navigateToAccountSettings, which MainNavigationAction sets before showing it.
 */
package com.branelor.auth.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.shared.utils.InfoUpdatedContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoUpdatedDialogFragment : Hilt_InfoUpdatedDialogFragment() {

    /**
     * Run by the confirm action before the dialog is dismissed.
     */
    @JvmField
    var navigateToAccountSettings: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Kind 1 wraps the dialog body (kind 0) in the themed surface.
            setContent { InfoUpdatedContent(this@InfoUpdatedDialogFragment, 1).invoke(currentComposer, 0) }
        }
}
