/*
 * Keeps four composable lambdas created once at class load. confirmLambda wraps
 * MediaComposableSingletons kind 10, which draws the download-failed icon, and the others wrap
 * LazyItemsContent and ItemContent instances.
 */
package app.globalmessages.ui;

public abstract class DialogComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda confirmLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1701293308, false, MediaComposableSingletons.pauseIcon);
    public static final androidx.compose.runtime.internal.ComposableLambda cancelLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-552518731, false, LazyItemsContent.ITEMS_SECOND);
    public static final androidx.compose.runtime.internal.ComposableLambda dismissLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(64570419, false, ItemContent.ITEM_FOURTH);
    public static final androidx.compose.runtime.internal.ComposableLambda helpLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(757951993, false, ItemContent.ITEM_FIFTH);
}
