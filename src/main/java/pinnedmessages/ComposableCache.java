/*
 * Builds four m0.b_2 holders once, when the class initializes, each pairing a singleton content
 * object from this package with false and its own int constant. They are exposed through these
 * static fields.
 */
package pinnedmessages;

public abstract class ComposableCache {

    public static final m0.b_2 pinnedItems;
    public static final m0.b_2 pinnedPreview;

    public static final m0.b_2 pinnedItemHeader;
    public static final m0.b_2 pinnedItemFooter;


    static {
        PinnedPreviewContent function2 = PinnedPreviewContent.INSTANCE;
        pinnedPreview = new m0.b_2(function2, false, -1402449778);
        PinnedMessagesItemsContent function22 = PinnedMessagesItemsContent.INSTANCE;
        pinnedItems = new m0.b_2(function22, false, -1753215287);
        // Header and footer are two constants of the same PinnedMessagesItemLambda type.
        PinnedMessagesItemLambda function3 = PinnedMessagesItemLambda.HEADER;
        pinnedItemHeader = new m0.b_2(function3, false, -486573527);
        function3 = PinnedMessagesItemLambda.FOOTER;
        pinnedItemFooter = new m0.b_2(function3, false, 1743313706);
    }
}
