/*
 * Exposes styleA and styleB, which are m0.b_2 values built once at class load around
 * ScreenContentLambda.actionLambda and emptyStateLambda. Each gets the flag false and its own
 * fixed integer key, and the search singleton is wrapped the same way.
 */
package app.messages.ui;

public abstract class BoxStyleHolderL {
    public static final m0.b_2 styleA;
    public static final m0.b_2 styleB;

    static {
        ScreenContentLambda actionLambda = ScreenContentLambda.actionLambda;
        m0.b_2 composableLambda = new m0.b_2(
            actionLambda, false, -311866714);
        styleA = composableLambda;
        ScreenContentLambda emptyStateLambda = ScreenContentLambda.emptyStateLambda;
        m0.b_2 composableLambda2 = new m0.b_2(
            emptyStateLambda, false, 1495448863);
        styleB = composableLambda2;
        ScreenContentLambda searchLambda = ScreenContentLambda.searchLambda;
        new m0.b_2(
            searchLambda, false, -1856995992);
    }
}
