package app.account

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The language-preference screen's argument: whether the user is signed in, under the key
 * "isLoggedIn" that SettingsToLanguageAction writes. A missing key reads as signed in.
 */
data class LanguagePreferenceFragmentArgs(val isLoggedIn: Boolean = true) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguagePreferenceFragmentArgs {
            bundle.setClassLoader(LanguagePreferenceFragmentArgs::class.java.classLoader)
            return LanguagePreferenceFragmentArgs(bundle.getBoolean("isLoggedIn", true))
        }
    }
}
