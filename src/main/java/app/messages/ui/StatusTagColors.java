/*
 * Pairs a background color and a content color stored as raw longs, with value equality through
 * ColorAlphaKt.colorsEqual and a readable toString.
 */
package app.messages.ui;

import app.border.ListHashUtils;
import app.colors.ColorAlphaKt;

public final class StatusTagColors {
    public final long background;
    public final long content;

    public StatusTagColors(long background, long content) {
        this.background = background;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusTagColors)) {
            return false;
        }
        StatusTagColors statusTagColors = (StatusTagColors) obj;
        return ColorAlphaKt.colorsEqual(this.background, statusTagColors.background) && ColorAlphaKt.colorsEqual(this.content, statusTagColors.content);
    }

    @Override
    public final int hashCode() {
        int seed = ColorAlphaKt.hashSeed;
        // Combines the raw longs as 31 times the background hash plus the content hash; a
        // background hash of 2 and a content hash of 5 give 67.
        return Long.hashCode(this.content) + (Long.hashCode(this.background) * 31);
    }

    @Override
    public final String toString() {
        // Each color is rendered by ColorAlphaKt.toColorString before the parts are joined.
        return ListHashUtils.joinStrings("StatusTagColors(background=", ColorAlphaKt.toColorString(this.background), ", content=", ColorAlphaKt.toColorString(this.content), ")");
    }
}
