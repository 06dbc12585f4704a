/*
 * Builds an m0.b_2 once at class load around ComposableSingletons.lambda0 and exposes it as
 * firstBoxStyle.
 */
package app.messages.ui;

public abstract class BoxStyleHolderG {
    public static final androidx.compose.runtime.internal.ComposableLambda firstBoxStyle;

    static {
        androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-85939190, false, ComposableSingletons.lambda0);
        firstBoxStyle = composableLambda;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1135053570, false, ComposableSingletons.lambda1);
    }
}
