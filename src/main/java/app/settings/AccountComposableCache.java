package app.settings;

public abstract class AccountComposableCache {
    public static final m0.b_2 accountComposable;

    static {
        ButtonLambda buttonLambda = ButtonLambda.textButtonHighlight;
        // Built once at class load around the shared textButtonHighlight lambda.
        accountComposable = new m0.b_2(buttonLambda, false, 720014491);
    }
}
