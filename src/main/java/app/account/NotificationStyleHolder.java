/*
 * Builds composable lambdas once at class initialisation. Two are kept in static fields and a
 * third is created in the static block.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class NotificationStyleHolder {
    public static final ComposableLambda primaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(916438300, false, PreviewScreens.VARIANT_1);
    public static final ComposableLambda secondaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(653109785, false, ButtonContent.TextButton);

    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(646103440, false, PreviewScreens.VARIANT_2);
    }
}
