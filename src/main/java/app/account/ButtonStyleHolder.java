/*
 * Holds one composable lambda created once at class initialisation.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonStyleHolder {
    public static final ComposableLambda primaryStyle =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1477422610, false, PreviewScreens.VARIANT_5);
}
