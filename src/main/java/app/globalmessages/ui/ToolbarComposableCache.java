/*
 * Keeps six composable lambdas created once at class load. Five wrap MediaComposableSingletons
 * kinds 7, 5, 6, 8 and 9, so backLambda and titleLambda draw text-labelled icons while menuLambda,
 * searchLambda and filterLambda draw the circular icons. The sixth wraps ItemContent.ITEM_THIRD.
 */
package app.globalmessages.ui;

public abstract class ToolbarComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda menuLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2143357254, false, MediaComposableSingletons.closeButton);
    public static final androidx.compose.runtime.internal.ComposableLambda backLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(510318079, false, MediaComposableSingletons.downloadIcon);
    public static final androidx.compose.runtime.internal.ComposableLambda moreLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-473816520, false, ItemContent.ITEM_THIRD);
    public static final androidx.compose.runtime.internal.ComposableLambda titleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-91697867, false, MediaComposableSingletons.thumbnailPreview);
    public static final androidx.compose.runtime.internal.ComposableLambda searchLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-255211471, false, MediaComposableSingletons.settingsIcon);
    public static final androidx.compose.runtime.internal.ComposableLambda filterLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-16345038, false, MediaComposableSingletons.playButton);
}
