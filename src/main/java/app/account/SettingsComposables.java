/*
 * Builds content objects once in static init, each from a PreviewScreens or ButtonContent value, a
 * false flag and a fixed int key.
 */
package app.account;

public abstract class SettingsComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda settingsRowContent;
    public static final androidx.compose.runtime.internal.ComposableLambda settingsDialogContent;

    static {
        settingsRowContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-863774758, false, PreviewScreens.VARIANT_6);
        settingsDialogContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1450678359, false, ButtonContent.IconButton);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1959960804, false, PreviewScreens.VARIANT_7);
    }
}
