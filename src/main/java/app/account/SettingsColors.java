/*
 * Builds one content object in static init from PreviewScreens.VARIANT_8.
 */
package app.account;

public abstract class SettingsColors {

    public static final m0.b_2 primaryColor;

    static {
        primaryColor = new m0.b_2(PreviewScreens.VARIANT_8, false, -367337088);
    }
}
