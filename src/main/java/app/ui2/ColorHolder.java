/*
 * Exposes one shared e0.h1_2 created from LocalDefaults.ColorsKey at class initialisation.
 */
package app.ui2;

public abstract class ColorHolder {
    public static final e0.h1_2 colors = new e0.h1_2(LocalDefaults.ColorsKey);
}
