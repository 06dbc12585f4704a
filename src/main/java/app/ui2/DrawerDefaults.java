/*
 * Defines a width of 4 and a padding that puts AuthResultEvent.b in the first and third slots.
 */
package app.ui2;

public abstract class DrawerDefaults {
    public static final float width;
    public static final G.y0_2 padding;

    static {
        width = 4;
        float f = AuthResultEvent.b;
        padding = androidx.compose.foundation.layout.a_2.c(f, 0.0f, f, 0.0f, 10);
    }
}
