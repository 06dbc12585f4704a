/*
 * Builds two ComposableLambda holders once at class load, each under its own fixed key.
 * notificationComposable wraps the cancel button body and notificationDetailComposable wraps the
 * OK button body, both taken from ButtonLambda.Companion.
 */
package app.settings;

public abstract class NotificationComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda notificationComposable;
    public static final androidx.compose.runtime.internal.ComposableLambda notificationDetailComposable;

    static {
        ButtonLambda buttonLambda = ButtonLambda.Companion.getCancelButton();
        notificationComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2011133144, false, buttonLambda);
        ButtonLambda buttonLambda2 = ButtonLambda.Companion.getOkButton();
        notificationDetailComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1399864086, false, buttonLambda2);
    }
}
