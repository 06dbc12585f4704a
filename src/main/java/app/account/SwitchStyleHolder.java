/*
 * Two composable lambdas created once at class initialisation, each pairing a content lambda with
 * its own integer key.
 */
package app.account;

import lambdas.ComposableLambda;

public abstract class SwitchStyleHolder {
    public static final ComposableLambda primaryStyle = new ComposableLambda(PreviewScreens.VARIANT_4, false, -1821248097);
    public static final ComposableLambda secondaryStyle = new ComposableLambda(ButtonContent.FilledButton, false, -1167503806);
}
