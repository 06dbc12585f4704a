/*
 * The settings screen for the app language: the language list (GroupsScreen over MessageListener),
 * a tapped language saved as the app's language and the signed-in user's preferred one. Once the
 * choice is saved the screen is left. [isLoggedIn] is the destination's argument.
 */
package app.account

import androidx.compose.runtime.Composable

@Composable
fun LanguagePreferenceContent(onBackPressed: () -> Unit, isLoggedIn: Boolean = true) {
    GroupsScreen(isEnabled = isLoggedIn, navigateBack = onBackPressed)
}
