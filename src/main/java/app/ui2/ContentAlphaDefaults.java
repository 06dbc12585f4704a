package app.ui2;

public abstract class ContentAlphaDefaults {
    public static final float alpha;

    static {
        androidx.compose.animation.core.Easing curve = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
        alpha = 16;
    }

    /**
     * The result follows the current LocalColorScheme read through this composer.
     */
    public static long contentAlpha(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.StaticProvidableCompositionLocal local = LocalColorScheme.instance;
        return y0.q_2.b(0.32f, ((ColorSchemeValues) ((androidx.compose.runtime.Composer) composer).consume(local)).contentColor());
    }
}
