/*
 * Exposes thirdBoxStyle, an m0.b_2 created once at class load around
 * ScreenContentLambda.iconLambda.
 */
package app.messages.ui;

public abstract class BoxStyleHolderI {
    public static final m0.b_2 thirdBoxStyle;

    static {
        ScreenContentLambda iconLambda = ScreenContentLambda.iconLambda;
        m0.b_2 composableLambda = new m0.b_2(
            iconLambda, false, 2142118203);
        thirdBoxStyle = composableLambda;
    }
}
