/*
 * Builds content objects from PreviewScreens values in static init and keeps the first one in
 * dividerStyle.
 */
package app.account;

public abstract class SettingsConstants {

    public static final androidx.compose.runtime.internal.ComposableLambda dividerStyle;

    static {
        dividerStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1874982558, false, PreviewScreens.VARIANT_9);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1058941510, false, PreviewScreens.VARIANT_10);
    }
}
