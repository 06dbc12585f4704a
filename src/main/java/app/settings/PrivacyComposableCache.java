/*
 * Creates, at class load, one shared ComposableLambda around the primary button body from
 * ButtonLambda.Companion, under a fixed integer key.
 */
package app.settings;

public abstract class PrivacyComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda privacyComposable;

    static {
        ButtonLambda buttonLambda = ButtonLambda.Companion.getButtonPrimary();
        privacyComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1647004070, false, buttonLambda);
    }
}
