/*
 * Keeps six composable lambdas created once at class load. Five wrap MediaComposableSingletons
 * kinds 7, 5, 6, 8 and 9, so backLambda and titleLambda draw text-labelled icons while menuLambda,
 * searchLambda and filterLambda draw the circular icons. The sixth wraps ItemContent.ITEM_THIRD.
 */
package app.globalmessages.ui;

public abstract class ToolbarComposableCache {
    public static final m0.b_2 menuLambda = new m0.b_2(MediaComposableSingletons.closeButton, false, -2143357254);
    public static final m0.b_2 backLambda = new m0.b_2(MediaComposableSingletons.downloadIcon, false, 510318079);
    public static final m0.b_2 moreLambda = new m0.b_2(ItemContent.ITEM_THIRD, false, -473816520);
    public static final m0.b_2 titleLambda = new m0.b_2(MediaComposableSingletons.thumbnailPreview, false, -91697867);
    public static final m0.b_2 searchLambda = new m0.b_2(MediaComposableSingletons.settingsIcon, false, -255211471);
    public static final m0.b_2 filterLambda = new m0.b_2(MediaComposableSingletons.playButton, false, -16345038);
}
