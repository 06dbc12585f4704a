/*
 * Exposes styleA and styleB, built once at class load as m0.b_2 wrappers around
 * ComposableSingletons.lambda6 and lambda7, each with its own key.
 */
package app.messages.ui;

public abstract class BoxStyleHolderM {
    public static final m0.b_2 styleA;
    public static final m0.b_2 styleB;

    static {
        m0.b_2 composableLambda = new m0.b_2(
            ComposableSingletons.lambda6, false, 1816238758);
        styleA = composableLambda;
        m0.b_2 composableLambda2 = new m0.b_2(
            ComposableSingletons.lambda7, false, 473168712);
        styleB = composableLambda2;
    }
}
