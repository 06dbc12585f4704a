/*
 * Builds two content objects in static init, one from a PreviewScreens value and one from
 * ButtonContent.ToggleButton, each with a fixed key.
 */
package app.account;

public abstract class ListConstants {

    public static final androidx.compose.runtime.internal.ComposableLambda itemStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda toggleButtonStyle;

    static {
        itemStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1587435083, false, PreviewScreens.VARIANT_13);
        toggleButtonStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-847796242, false, ButtonContent.ToggleButton);
    }
}
