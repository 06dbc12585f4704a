/*
 * Builds one content object in static init from PreviewScreens.VARIANT_8.
 */
package app.account;

public abstract class SettingsColors {

    public static final androidx.compose.runtime.internal.ComposableLambda primaryColor;

    static {
        primaryColor = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-367337088, false, PreviewScreens.VARIANT_8);
    }
}
