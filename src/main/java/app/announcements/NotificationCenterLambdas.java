/*
 * Creates three b_2 instances once, when the class loads, and keeps them in static fields. Each
 * one is built from a content object, the flag false and a distinct fixed integer.
 */
package app.announcements;

import m0.b_2;

public abstract class NotificationCenterLambdas {

    public static final b_2 headerLambda;
    public static final b_2 footerLambda;
    public static final b_2 emptyStateLambda;

    static {
        // The header and the empty state use two constants of ButtonAndItemContent, while the
        // footer uses ItemsContent.INSTANCE.
        ButtonAndItemContent itemContent = ButtonAndItemContent.TEXT_BUTTON;
        boolean setTracking = false;
        int setID = 1278245519;
        headerLambda = new b_2(itemContent, setTracking, setID);

        ItemsContent itemsContent = ItemsContent.INSTANCE;
        footerLambda = new b_2(itemsContent, setTracking, -947243483);

        ButtonAndItemContent emptyState = ButtonAndItemContent.ITEM;
        emptyStateLambda = new b_2(emptyState, setTracking, 106050176);
    }

}
