/*
 * Exposes styleA and styleB, which are m0.b_2 values built once at class load around
 * ScreenContentLambda.actionLambda and emptyStateLambda. Each gets the flag false and its own
 * fixed integer key, and the search singleton is wrapped the same way.
 */
package app.messages.ui;

public abstract class BoxStyleHolderL {
    public static final androidx.compose.runtime.internal.ComposableLambda styleA;
    public static final androidx.compose.runtime.internal.ComposableLambda styleB;

    static {
        ScreenContentLambda actionLambda = ScreenContentLambda.actionLambda;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-311866714, false, actionLambda);
        styleA = composableLambda;
        ScreenContentLambda emptyStateLambda = ScreenContentLambda.emptyStateLambda;
        androidx.compose.runtime.internal.ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1495448863, false, emptyStateLambda);
        styleB = composableLambda2;
        ScreenContentLambda searchLambda = ScreenContentLambda.searchLambda;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1856995992, false, searchLambda);
    }
}
