/*
 * Keeps six composable lambdas created once at class load, each with false and a fixed int key.
 * Three wrap MediaComposableSingletons kinds 3, 2 and 4, and the rest wrap LazyItemsContent and
 * ItemContent instances.
 */
package app.globalmessages.ui;

public abstract class ListComposableCache {
    public static final m0.b_2 errorLambda = new m0.b_2(MediaComposableSingletons.emptyListMessage, false, 1047924620);
    public static final m0.b_2 headerLambda = new m0.b_2(MediaComposableSingletons.retryButton, false, 2071736463);
    public static final m0.b_2 itemLambda = new m0.b_2(LazyItemsContent.ITEMS_FIRST, false, 2144891601);
    public static final m0.b_2 footerLambda = new m0.b_2(ItemContent.ITEM_FIRST, false, -1466190991);
    public static final m0.b_2 emptyLambda = new m0.b_2(ItemContent.ITEM_SECOND, false, 301789483);
    public static final m0.b_2 retryLambda = new m0.b_2(MediaComposableSingletons.loadingBanner, false, 329566649);
}
