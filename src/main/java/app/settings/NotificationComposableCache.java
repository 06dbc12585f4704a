package app.settings;

public abstract class NotificationComposableCache {
    public static final m0.b_2 notificationComposable;
    public static final m0.b_2 notificationDetailComposable;

    static {
        // Both wrappers are built once at class load, cancelButton first and then okButton.
        ButtonLambda buttonLambda = ButtonLambda.cancelButton;
        notificationComposable = new m0.b_2(buttonLambda, false, 2011133144);
        ButtonLambda buttonLambda2 = ButtonLambda.okButton;
        notificationDetailComposable = new m0.b_2(buttonLambda2, false, 1399864086);
    }
}
