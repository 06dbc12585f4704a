/*
 * Exposes fourthBoxStyle, a single m0.b_2 created once at class load around
 * ScreenContentLambda.pictureLambda.
 */
package app.messages.ui;

public abstract class BoxStyleHolderJ {
    public static final m0.b_2 fourthBoxStyle;

    static {
        ScreenContentLambda pictureLambda = ScreenContentLambda.pictureLambda;
        m0.b_2 composableLambda = new m0.b_2(
            pictureLambda, false, 1629348329);
        fourthBoxStyle = composableLambda;
    }
}
