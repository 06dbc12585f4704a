/*
 * Holds two composable lambdas built once at class load, wrapping MediaComposableSingletons kinds
 * 0 and 1 with fixed int keys.
 */
package app.globalmessages.ui;

public abstract class PlayerComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda errorIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2088369379, false, MediaComposableSingletons.errorDialog);
    public static final androidx.compose.runtime.internal.ComposableLambda loadingIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(617790790, false, MediaComposableSingletons.emptyStateIcon);
}
