/*
 * Builds, once at class load, a shared ComposableLambda around the highlighted text button body
 * from ButtonLambda.Companion, under a fixed key.
 */
package app.settings;

public abstract class AccountComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda accountComposable;

    static {
        ButtonLambda buttonLambda = ButtonLambda.Companion.getTextButtonHighlight();
        accountComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(720014491, false, buttonLambda);
    }
}
