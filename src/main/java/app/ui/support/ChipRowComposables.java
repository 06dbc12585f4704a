package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A card composable and a size packer in the compiled call form decompiled screens use (composer, changed flags and
 * the bits of the parameters left at their defaults). ChipRowComposables.kt holds composables of its own
 * (ChipRowComposablesKt).
 */
public final class ChipRowComposables {
    private ChipRowComposables() {
    }

    /**
     * Compose material's Card with the parameters the shrinker kept: modifier (default bit 0), elevation in dp (bit 1,
     * default 1dp) and content.
     */
    @SuppressWarnings("unchecked")
    public static void SectionCard(Modifier modifier, float elevation, Object content, Composer composer, int changed,
            int defaults) {
        SectionCardKt.SectionCard((defaults & 1) == 0 ? modifier : null, (defaults & 2) == 0 ? elevation : 1f,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, 0);
    }

    /** A Compose Size of {@code width} x {@code height}, packed in a long as Size carries it. */
    public static long sizeOf(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
