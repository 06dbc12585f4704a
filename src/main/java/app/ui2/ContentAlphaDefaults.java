/*
 * Holds a static alpha of 16, and contentAlpha passes 0.32f with the scheme's content color to
 * y0.q_2.b.
 */
package app.ui2;

public abstract class ContentAlphaDefaults {
    public static final float alpha;

    static {
        z.v_2 curve = z.A_2.a;
        alpha = 16;
    }

    public static long contentAlpha(e0.k_2 composer) {
        e0.h1_2 local = LocalColorScheme.instance;
        // The composer must be an e0.o_2, and the LocalColorScheme lookup must yield
        // ColorSchemeValues, or the casts fail.
        return y0.q_2.b(0.32f, ((ColorSchemeValues) ((e0.o_2) composer).j(local)).contentColor());
    }
}
