package app.settings;

public abstract class ThemeComposableCache {
    public static final m0.b_2 themeComposable;

    static {
        ButtonLambda buttonLambda = ButtonLambda.buttonSecondary;
        // Built once at class load around the shared buttonSecondary lambda.
        themeComposable = new m0.b_2(buttonLambda, false, -1894133871);
    }
}
