/*
 * Builds an m0.b_2 once at class load around ComposableSingletons.lambda0 and exposes it as
 * firstBoxStyle.
 */
package app.messages.ui;

public abstract class BoxStyleHolderG {
    public static final m0.b_2 firstBoxStyle;

    static {
        m0.b_2 composableLambda = new m0.b_2(ComposableSingletons.lambda0, false, -85939190);
        firstBoxStyle = composableLambda;
        new m0.b_2(ComposableSingletons.lambda1, false, 1135053570);
    }
}
