/*
 * Builds two content objects in static init, one from a PreviewScreens value and one from
 * ButtonContent.ToggleButton, each with a fixed key.
 */
package app.account;

public abstract class ListConstants {

    public static final m0.b_2 itemStyle;
    public static final m0.b_2 toggleButtonStyle;

    static {
        itemStyle = new m0.b_2(PreviewScreens.VARIANT_13, false, 1587435083);
        toggleButtonStyle = new m0.b_2(ButtonContent.ToggleButton, false, -847796242);
    }
}
