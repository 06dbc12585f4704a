/*
 * Holds one composable lambda created once at class initialisation.
 */
package app.account;

import lambdas.ComposableLambda;

public abstract class ButtonStyleHolder {
    public static final ComposableLambda primaryStyle =
        new ComposableLambda(PreviewScreens.VARIANT_5, false, -1477422610);
}
