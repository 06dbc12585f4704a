/*
 * Navigation directions from the settings screen to the language preference screen, carrying
 * whether the user is logged in. getActionId returns a fixed id, and getArguments builds a new
 * Bundle holding that flag on every call. Equality and hash depend only on the flag.
 */
package app.account;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import util.CommonUtils;

public final class SettingsToLanguageAction implements NavDirections {
    public final boolean isLoggedIn;

    public SettingsToLanguageAction(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsToLanguageAction)) {
            return false;
        }
        SettingsToLanguageAction settingsToLanguageAction = (SettingsToLanguageAction) other;
        return this.isLoggedIn == settingsToLanguageAction.isLoggedIn;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // Navigation action id of the settings-to-language-preference action.
        return 2131361919;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The flag travels under the key isLoggedIn, so any reader of this Bundle must use the
        // same string.
        bundle.putBoolean("isLoggedIn", this.isLoggedIn);
        return bundle;
    }

    @Override
    public String toString() {
        return CommonUtils.appendBoolAndString(")", new StringBuilder("ActionSettingsFragmentToLanguagePreferenceFragment(isLoggedIn="), this.isLoggedIn);
    }

    public int hashCode() {
        return Boolean.hashCode(this.isLoggedIn);
    }
}
