/*
 * Builds four m0.b_2 values at class load, styleA through styleD, around
 * ComposableSingletons.lambda2 through lambda5 in order. Each gets the flag false and its own
 * fixed integer key. Because the fields are static finals, every reader shares the same four
 * instances.
 */
package app.messages.ui;

public abstract class BoxStyleHolderK {
    public static final m0.b_2 styleA;
    public static final m0.b_2 styleB;
    public static final m0.b_2 styleC;
    public static final m0.b_2 styleD;

    static {
        m0.b_2 composableLambda = new m0.b_2(ComposableSingletons.lambda2, false, -442703855);
        styleA = composableLambda;
        composableLambda = new m0.b_2(ComposableSingletons.lambda3, false, -245686150);
        styleB = composableLambda;
        composableLambda = new m0.b_2(ComposableSingletons.lambda4, false, -1075335143);
        styleC = composableLambda;
        composableLambda = new m0.b_2(ComposableSingletons.lambda5, false, -257057581);
        styleD = composableLambda;
    }
}
