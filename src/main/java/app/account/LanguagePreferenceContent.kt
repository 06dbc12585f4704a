/*
 * The settings screen for the app language: the language list (GroupsScreen over MessageListener),
 * a tapped language saved as the app's language and the signed-in user's preferred one. Once the
 * choice is saved the screen is left. Whether the user is signed in is the hosting destination's
 * argument (LanguagePreferenceFragmentArgs).
 */
package app.account

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

@Composable
fun LanguagePreferenceContent(onBackPressed: () -> Unit) {
    val fragment = FragmentManager.findFragment<Fragment>(LocalView.current)
    val isLoggedIn = remember(fragment) {
        LanguagePreferenceFragmentArgs.fromBundle(fragment.arguments ?: Bundle()).isLoggedIn
    }
    GroupsScreen(isEnabled = isLoggedIn, navigateBack = onBackPressed)
}
