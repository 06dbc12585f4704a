/*
 * Exposes styleA and styleB, built once at class load as m0.b_2 wrappers around
 * ComposableSingletons.lambda6 and lambda7, each with its own key.
 */
package app.messages.ui;

public abstract class BoxStyleHolderM {
    public static final androidx.compose.runtime.internal.ComposableLambda styleA;
    public static final androidx.compose.runtime.internal.ComposableLambda styleB;

    static {
        androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1816238758, false, ComposableSingletons.lambda6);
        styleA = composableLambda;
        androidx.compose.runtime.internal.ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(473168712, false, ComposableSingletons.lambda7);
        styleB = composableLambda2;
    }
}
