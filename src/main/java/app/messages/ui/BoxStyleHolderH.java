/*
 * Exposes secondBoxStyle, an m0.b_2 created once at class load around
 * ScreenContentLambda.textLambda.
 */
package app.messages.ui;

public abstract class BoxStyleHolderH {
    public static final m0.b_2 secondBoxStyle;

    static {
        ScreenContentLambda textLambda = ScreenContentLambda.textLambda;
        m0.b_2 composableLambda = new m0.b_2(
            textLambda, false, 2127429457);
        secondBoxStyle = composableLambda;
    }
}
