/*
 * Compose foundation's WindowInsetsHolder.Companion's map of views to their insets holders, under its shrunk name
 * (G.R0_2.v), as decompiled composables read it (app/documents/ui/DocumentListContent.java).
 */
package G;

import java.util.WeakHashMap;

public final class R0_2 {
    public static final WeakHashMap v = new WeakHashMap();

    private R0_2() {
    }
}
