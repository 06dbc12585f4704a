/*
 * The first-run language picker, shown full screen by MainNavigationAction when the main view
 * model asks for it. Its Compose content (TranslationsOnboardingScreen on a surface) works on
 * OnboardingLanguageViewModel and dismisses the dialog once the picked language is saved.
 */
package com.branelor.auth.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.shared.utils.OnboardingLanguageViewModel
import app.shared.utils.TranslationsOnboardingScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TranslationsOnboardingDialogFragment : Hilt_TranslationsOnboardingDialogFragment() {

    val viewModel: OnboardingLanguageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The language must be chosen: back does not close the picker.
            isCancelable = false
            setContent { Surface { TranslationsOnboardingScreen(viewModel) { dismiss() } } }
        }
}
