/*
 * Holds the four arguments so that invoke can pass them unchanged, in constructor order, to
 * UiHelpers.SmsPreferencesContent together with the composer cast from its first argument.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that calls the SMS preferences content again with the captured arguments.
public final class SettingsRowContent implements Function2 {
    public final boolean enabled;
    public final SmsPreferences settings;
    public final boolean checked;
    public final Function1 onChange;

    public SettingsRowContent(boolean enabled, SmsPreferences settings, boolean checked, Function1 onChange, int flags) {
        this.enabled = enabled;
        this.settings = settings;
        this.checked = checked;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The last argument is always e0.w_2.G(1), whatever changedObject holds.
        UiHelpers.SmsPreferencesContent(enabled, settings, checked, onChange, composer, e0.w_2.G(1));
        return Unit.INSTANCE;
    }
}
