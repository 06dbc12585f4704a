/*
 * Holds two composable lambdas built once at class load, wrapping MediaComposableSingletons kinds
 * 0 and 1 with fixed int keys.
 */
package app.globalmessages.ui;

public abstract class PlayerComposableCache {
    public static final m0.b_2 errorIconLambda = new m0.b_2(MediaComposableSingletons.errorDialog, false, -2088369379);
    public static final m0.b_2 loadingIconLambda = new m0.b_2(MediaComposableSingletons.emptyStateIcon, false, 617790790);
}
