/*
 * Holds one shared composable lambda built once at class initialisation.
 */
package app.account;

import lambdas.ComposableLambda;

public abstract class ToggleStyleHolder {
    public static final ComposableLambda toggleStyle =
        new ComposableLambda(PreviewScreens.VARIANT_0, false, -1409875118);
}
