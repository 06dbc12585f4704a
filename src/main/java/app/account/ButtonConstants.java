/*
 * Builds two content objects once in static init: one from PreviewScreens.VARIANT_14, and a close
 * button object from ButtonContent.CloseButton.
 */
package app.account;

public abstract class ButtonConstants {

    public static final androidx.compose.runtime.internal.ComposableLambda buttonStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda closeButtonStyle;

    static {
        buttonStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2005118153, false, PreviewScreens.VARIANT_14);
        closeButtonStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1235804679, false, ButtonContent.CloseButton);
    }
}
