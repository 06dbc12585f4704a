/*
 * Keeps four composable lambdas created once at class load. confirmLambda wraps
 * MediaComposableSingletons kind 10, which draws the download-failed icon, and the others wrap
 * LazyItemsContent and ItemContent instances.
 */
package app.globalmessages.ui;

public abstract class DialogComposableCache {
    public static final m0.b_2 confirmLambda = new m0.b_2(MediaComposableSingletons.pauseIcon, false, 1701293308);
    public static final m0.b_2 cancelLambda = new m0.b_2(LazyItemsContent.ITEMS_SECOND, false, -552518731);
    public static final m0.b_2 dismissLambda = new m0.b_2(ItemContent.ITEM_FOURTH, false, 64570419);
    public static final m0.b_2 helpLambda = new m0.b_2(ItemContent.ITEM_FIFTH, false, 757951993);
}
