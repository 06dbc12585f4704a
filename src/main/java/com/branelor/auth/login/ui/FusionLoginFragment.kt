/*
 * The sign-in screen. Its Compose content is SignInScreen, which resolves its SignInViewModel
 * from this fragment (no view model is passed, defaults bit 2) and starts the sign-in with the
 * identity provider when the user taps the button.
 */
package com.branelor.auth.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.chat.util3.SignInScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FusionLoginFragment : Hilt_FusionLoginFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Defaults 3: neither the modifier nor the view model is given.
            setContent { SignInScreen(null, null, currentComposer, 0, 3) }
        }
}
