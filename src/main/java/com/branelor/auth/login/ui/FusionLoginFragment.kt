/*
 * The sign-in screen. Its Compose content is the first commit's SignInScreen (app/chat/util3/ChatUtilsKt.kt), which resolves its SignInViewModel
 * from this fragment (no view model is passed) and starts the sign-in with the
 * identity provider when the user taps the button. The main screen opens it when its load fails
 * with nobody signed in (app/auth2/ResultHandlers.kt), and it closes once the user is signed in.
 */
package com.branelor.auth.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.branelor.app.main.activity.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
            // Neither the modifier nor the view model is given (defaults bits 1 and 2).
            setContent { SignInScreen(null, null, currentComposer, 0, 3) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Signed in (MainActivity's view model saves the user once the sign-in comes back), the
        // user goes back to the screen that opened this one.
        val mainViewModel = (requireActivity() as MainActivity).mainViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.authUserUseCase.userFlow().first { it != null }
            findNavController().popBackStack()
        }
    }
}
