/*
 * Creates, at class load, one shared ComposableLambda around the secondary button body from
 * ButtonLambda.Companion, under a fixed integer key.
 */
package app.settings;

public abstract class ThemeComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda themeComposable;

    static {
        ButtonLambda buttonLambda = ButtonLambda.Companion.getButtonSecondary();
        themeComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1894133871, false, buttonLambda);
    }
}
