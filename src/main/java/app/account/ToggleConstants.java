/*
 * Builds two content objects from PreviewScreens values in static init and keeps the first as
 * toggleStyle.
 */
package app.account;

public abstract class ToggleConstants {

    public static final m0.b_2 toggleStyle;

    static {
        toggleStyle = new m0.b_2(PreviewScreens.VARIANT_11, false, -259448870);
        new m0.b_2(PreviewScreens.VARIANT_12, false, -1409158843);
    }
}
