/*
 * Builds content objects from PreviewScreens values in static init and keeps the first one in
 * dividerStyle.
 */
package app.account;

public abstract class SettingsConstants {

    public static final m0.b_2 dividerStyle;

    static {
        dividerStyle = new m0.b_2(PreviewScreens.VARIANT_9, false,  -1874982558);
        new m0.b_2(PreviewScreens.VARIANT_10, false, -1058941510);
    }
}
