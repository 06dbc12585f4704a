/*
 * The app's color roles as decompiled Java composables read them from the composition
 * ((ColorSchemeValues) composer.consume(LocalColorSchemeKt.getLocalColorScheme())).getIconColor(): AppColorScheme, with its icon color
 * as a packed Color value.
 */
package app.ui2;

public interface ColorSchemeValues {
    long getIconColor();
}
