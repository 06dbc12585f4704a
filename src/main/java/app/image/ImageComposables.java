package app.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Image composables in the compiled call form decompiled screens use (composer, changed flags and the bits of the
 * parameters left at their defaults).
 */
public final class ImageComposables {
    private ImageComposables() {
    }

    /** An icon from {@code url} (RemoteIcon), with {@code fallback} shown until it loads or when it fails. */
    @SuppressWarnings("unchecked")
    public static void RemoteIcon(String url, Modifier modifier, String contentDescription, Object fallback,
            Composer composer, int changed, int defaults) {
        RemoteIconKt.RemoteIcon(url, (defaults & 2) == 0 ? modifier : null,
                (defaults & 4) == 0 ? contentDescription : null,
                (Function2<? super Composer, ? super Integer, Unit>) fallback, composer, 0);
    }
}
