/*
 * Holds one shared composable lambda built once at class initialisation.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ToggleStyleHolder {
    public static final ComposableLambda toggleStyle =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1409875118, false, PreviewScreens.VARIANT_0);
}
