package font;

import androidx.compose.ui.text.font.FontFamily;

/**
 * The font families of app.theme.Typography. BASE is the platform's default family: no font file of the app names
 * another for these styles.
 */
public final class FontFamilies {
    public static final FontFamily BASE = FontFamily.Companion.getDefault();

    private FontFamilies() {
    }
}
