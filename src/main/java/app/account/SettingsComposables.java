/*
 * Builds content objects once in static init, each from a PreviewScreens or ButtonContent value, a
 * false flag and a fixed int key.
 */
package app.account;

public abstract class SettingsComposables {

    public static final m0.b_2 settingsRowContent;
    public static final m0.b_2 settingsDialogContent;

    static {
        settingsRowContent = new m0.b_2(PreviewScreens.VARIANT_6, false, -863774758);
        settingsDialogContent = new m0.b_2(ButtonContent.IconButton, false, 1450678359);
        new m0.b_2(PreviewScreens.VARIANT_7, false, 1959960804);
    }
}
