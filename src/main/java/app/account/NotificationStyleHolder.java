/*
 * Builds composable lambdas once at class initialisation. Two are kept in static fields and a
 * third is created in the static block.
 */
package app.account;

import lambdas.ComposableLambda;

public abstract class NotificationStyleHolder {
    public static final ComposableLambda primaryStyle = new ComposableLambda(PreviewScreens.VARIANT_1, false, 916438300);
    public static final ComposableLambda secondaryStyle = new ComposableLambda(ButtonContent.TextButton, false, 653109785);

    static {
        new ComposableLambda(PreviewScreens.VARIANT_2, false, 646103440);
    }
}
