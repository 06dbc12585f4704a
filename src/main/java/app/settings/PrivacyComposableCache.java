package app.settings;

public abstract class PrivacyComposableCache {
    public static final m0.b_2 privacyComposable;

    static {
        ButtonLambda buttonLambda = ButtonLambda.buttonPrimary;
        // Built once at class load around the shared buttonPrimary lambda.
        privacyComposable = new m0.b_2(buttonLambda, false, -1647004070);
    }
}
