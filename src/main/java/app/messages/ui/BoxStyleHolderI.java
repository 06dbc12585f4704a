/*
 * Exposes thirdBoxStyle, an m0.b_2 created once at class load around
 * ScreenContentLambda.iconLambda.
 */
package app.messages.ui;

public abstract class BoxStyleHolderI {
    public static final androidx.compose.runtime.internal.ComposableLambda thirdBoxStyle;

    static {
        ScreenContentLambda iconLambda = ScreenContentLambda.iconLambda;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2142118203, false, iconLambda);
        thirdBoxStyle = composableLambda;
    }
}
