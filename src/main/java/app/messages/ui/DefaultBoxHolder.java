/*
 * Holds one shared m0.b_2 built around ScreenContentLambda.imageLambda.
 */
package app.messages.ui;

public abstract class DefaultBoxHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultBoxStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-784547697, false, ScreenContentLambda.imageLambda);
}
