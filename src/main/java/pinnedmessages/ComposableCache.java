package pinnedmessages;

/**
 * Built once at class load from shared singletons. Each field keeps the same object across
 * compositions instead of a new one per call.
 */
public abstract class ComposableCache {

    public static final androidx.compose.runtime.internal.ComposableLambda pinnedItems;
    public static final androidx.compose.runtime.internal.ComposableLambda pinnedPreview;

    public static final androidx.compose.runtime.internal.ComposableLambda pinnedItemHeader;
    public static final androidx.compose.runtime.internal.ComposableLambda pinnedItemFooter;


    static {
        PinnedPreviewContent function2 = PinnedPreviewContent.INSTANCE;
        pinnedPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1402449778, false, function2);
        PinnedMessagesItemsContent function22 = PinnedMessagesItemsContent.INSTANCE;
        pinnedItems = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1753215287, false, function22);
        PinnedMessagesItemLambda function3 = PinnedMessagesItemLambda.HEADER;
        pinnedItemHeader = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-486573527, false, function3);
        function3 = PinnedMessagesItemLambda.FOOTER;
        pinnedItemFooter = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1743313706, false, function3);
    }
}
