/*
 * Keeps six composable lambdas created once at class load, each with false and a fixed int key.
 * Three wrap MediaComposableSingletons kinds 3, 2 and 4, and the rest wrap LazyItemsContent and
 * ItemContent instances.
 */
package app.globalmessages.ui;

public abstract class ListComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda errorLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1047924620, false, MediaComposableSingletons.emptyListMessage);
    public static final androidx.compose.runtime.internal.ComposableLambda headerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2071736463, false, MediaComposableSingletons.retryButton);
    public static final androidx.compose.runtime.internal.ComposableLambda itemLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2144891601, false, LazyItemsContent.ITEMS_FIRST);
    public static final androidx.compose.runtime.internal.ComposableLambda footerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1466190991, false, ItemContent.ITEM_FIRST);
    public static final androidx.compose.runtime.internal.ComposableLambda emptyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(301789483, false, ItemContent.ITEM_SECOND);
    public static final androidx.compose.runtime.internal.ComposableLambda retryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(329566649, false, MediaComposableSingletons.loadingBanner);
}
