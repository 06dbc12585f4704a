/*
 * Builds two content objects once in static init: one from PreviewScreens.VARIANT_14, and a close
 * button object from ButtonContent.CloseButton.
 */
package app.account;

public abstract class ButtonConstants {

    public static final m0.b_2 buttonStyle;
    public static final m0.b_2 closeButtonStyle;

    static {
        buttonStyle = new m0.b_2(PreviewScreens.VARIANT_14, false, 2005118153);
        closeButtonStyle = new m0.b_2(ButtonContent.CloseButton, false, -1235804679);
    }
}
