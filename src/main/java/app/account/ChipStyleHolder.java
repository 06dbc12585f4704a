/*
 * Two composable lambdas created once at class initialisation, each pairing a content lambda with
 * its own integer key.
 */
package app.account;

import lambdas.ComposableLambda;

public abstract class ChipStyleHolder {
    public static final ComposableLambda primaryStyle = new ComposableLambda(PreviewScreens.VARIANT_3, false, -1962962939);
    public static final ComposableLambda secondaryStyle = new ComposableLambda(ButtonContent.OutlinedButton, false, 799842920);
}
