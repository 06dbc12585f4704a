/*
 * Builds two content objects from PreviewScreens values in static init and keeps the first as
 * toggleStyle.
 */
package app.account;

public abstract class ToggleConstants {

    public static final androidx.compose.runtime.internal.ComposableLambda toggleStyle;

    static {
        toggleStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-259448870, false, PreviewScreens.VARIANT_11);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1409158843, false, PreviewScreens.VARIANT_12);
    }
}
