package app.announcements;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds three b_2 values built once when the class loads; each pairs a content with the false flag
 * and its own fixed int.
 */
public abstract class NotificationCenterLambdas {

    public static final ComposableLambda headerLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda emptyStateLambda;

    static {
        ButtonAndItemContent itemContent = ButtonAndItemContent.TEXT_BUTTON;
        boolean setTracking = false;
        int setID = 1278245519;
        headerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(setID, setTracking, itemContent);

        ItemsContent itemsContent = ItemsContent.INSTANCE;
        footerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-947243483, setTracking, itemsContent);

        ButtonAndItemContent emptyState = ButtonAndItemContent.ITEM;
        emptyStateLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(106050176, setTracking, emptyState);
    }

}
