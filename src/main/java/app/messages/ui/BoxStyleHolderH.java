/*
 * Exposes secondBoxStyle, an m0.b_2 created once at class load around
 * ScreenContentLambda.textLambda.
 */
package app.messages.ui;

public abstract class BoxStyleHolderH {
    public static final androidx.compose.runtime.internal.ComposableLambda secondBoxStyle;

    static {
        ScreenContentLambda textLambda = ScreenContentLambda.textLambda;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2127429457, false, textLambda);
        secondBoxStyle = composableLambda;
    }
}
