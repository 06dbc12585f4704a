/*
 * Exposes fourthBoxStyle, a single m0.b_2 created once at class load around
 * ScreenContentLambda.pictureLambda.
 */
package app.messages.ui;

public abstract class BoxStyleHolderJ {
    public static final androidx.compose.runtime.internal.ComposableLambda fourthBoxStyle;

    static {
        ScreenContentLambda pictureLambda = ScreenContentLambda.pictureLambda;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1629348329, false, pictureLambda);
        fourthBoxStyle = composableLambda;
    }
}
