/*
 * The settings screen for the app language: a back bar over the same language picker the
 * onboarding shows (the account language and the app language, the choice saved as the user's
 * preferred language). Once the choice is saved the screen is left.
 */
package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.shared.utils.OnboardingLanguageViewModel
import app.shared.utils.TranslationsOnboardingScreen
import app.ui.components.NavigationBackButton

@Composable
fun LanguagePreferenceContent(onBackPressed: () -> Unit) {
    val viewModel: OnboardingLanguageViewModel = viewModel()
    Column(Modifier.fillMaxSize()) {
        NavigationBackButton(onNavigateBack = onBackPressed)
        TranslationsOnboardingScreen(viewModel, onClose = onBackPressed)
    }
}
