/*
 * Builds four m0.b_2 values at class load, styleA through styleD, around
 * ComposableSingletons.lambda2 through lambda5 in order. Each gets the flag false and its own
 * fixed integer key. Because the fields are static finals, every reader shares the same four
 * instances.
 */
package app.messages.ui;

public abstract class BoxStyleHolderK {
    public static final androidx.compose.runtime.internal.ComposableLambda styleA;
    public static final androidx.compose.runtime.internal.ComposableLambda styleB;
    public static final androidx.compose.runtime.internal.ComposableLambda styleC;
    public static final androidx.compose.runtime.internal.ComposableLambda styleD;

    static {
        androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-442703855, false, ComposableSingletons.lambda2);
        styleA = composableLambda;
        composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-245686150, false, ComposableSingletons.lambda3);
        styleB = composableLambda;
        composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1075335143, false, ComposableSingletons.lambda4);
        styleC = composableLambda;
        composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-257057581, false, ComposableSingletons.lambda5);
        styleD = composableLambda;
    }
}
