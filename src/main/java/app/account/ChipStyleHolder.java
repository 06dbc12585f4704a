/*
 * Two composable lambdas created once at class initialisation, each pairing a content lambda with
 * its own integer key.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ChipStyleHolder {
    public static final ComposableLambda primaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1962962939, false, PreviewScreens.VARIANT_3);
    public static final ComposableLambda secondaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(799842920, false, ButtonContent.OutlinedButton);
}
