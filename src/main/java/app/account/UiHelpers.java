/*
 * Small helpers shared by the suspend lambdas and screens: unwrapping a coroutine result, and
 * null-safe checks on counts (a null count is treated as 0), and the SMS delivery window of the
 * messages notification settings in its own restart group.
 */
package app.account;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** Throws the exception a failed coroutine result carries; any other value passes. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static boolean isPositive(Integer value) {
        return value != null && value > 0;
    }

    public static boolean isZero(Integer value) {
        return value == null || value == 0;
    }

    public static int orZero(Integer value) {
        return value != null ? value : 0;
    }

    public static int unboxOrZero(Integer value) {
        return orZero(value);
    }

    /**
     * The SMS delivery window (MessagesNotificationsScreenKt.SmsDeliveryWindow); recomposed, its
     * restart lambda SettingsRowContent calls this again with the same arguments.
     */
    public static void SmsPreferencesContent(boolean enabled, SmsPreferences settings, boolean checked, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1203421651);
        MessagesNotificationsScreenKt.SmsDeliveryWindow(enabled, settings, checked, onChange, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsRowContent(enabled, settings, checked, onChange, changed));
        }
    }

    /**
     * The first-run language picker (LanguageSelectionContent kind 0): app.shared.utils.LanguageSelectionScreen, a null
     * modifier and view model taking their defaults.
     */
    public static void ErrorHandler(kotlin.jvm.functions.Function1 onSelected, kotlin.jvm.functions.Function0 onBack, androidx.compose.ui.Modifier modifier, app.shared.utils.LanguagesViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        app.shared.utils.LanguageSelectionScreenKt.LanguageSelectionScreen(onSelected, onBack, modifier, viewModel, composer, changed);
    }

    /** A dismissable message banner (MessageBannerKt.MessageBannerContent). */
    public static void MessageBanner(boolean visible, String text, kotlin.jvm.functions.Function0 onHide, androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.Composer composer, int changed) {
        MessageBannerKt.MessageBannerContent(visible, text, onHide, modifier, color, composer, changed);
    }

    /** True for a null or blank text. */
    public static boolean isBlankText(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * The account sheet's content (AccountSheetContentKt.AccountSheetContent), as ModalSheetContent kind 1 draws it
     * with its controller's state.
     */
    public static void bottomSheetContent(AccountSheetState state, boolean loading, kotlin.jvm.functions.Function2 onSubmit, kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        AccountSheetContentKt.AccountSheetContent(state, loading, onSubmit, onDismissRequest, modifier, composer, changed);
    }

    /** The rewards screen's scrolling column (Modifier.verticalScroll) over [state], scrollable while [enabled]. */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.ScrollState state, boolean enabled) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** A scroll state at the top, kept across recompositions (rememberScrollState). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
