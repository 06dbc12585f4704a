/*
 * Two composable lambdas created once at class initialisation, each pairing a content lambda with
 * its own integer key.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SwitchStyleHolder {
    public static final ComposableLambda primaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1821248097, false, PreviewScreens.VARIANT_4);
    public static final ComposableLambda secondaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1167503806, false, ButtonContent.FilledButton);
}
