/*
 * Captures every argument of one b_2.e call so it can be replayed later as a two-argument lambda
 * that takes a UiComposer. invoke passes the stored values in constructor order and inserts the
 * composer and the recomputed flags before the stored defaultFlags.
 */
package app.messages.ui;

import app.core.UnitResult;
import app.functions.Lambda0;
import app.functions.Lambda2;
import app.messages.FormConfig;
import app.modifier.Modifier2;
import app.runtime.ComposeFlags;
import app.runtime.UiComposer;

public final class ButtonLambda implements Lambda2 {
    public final float size;
    public final Modifier2 modifier;
    public final Lambda0 onClick;
    public final boolean enabled;
    public final FormConfig config;
    public final int changedFlags;
    public final int defaultFlags;
    public final String title;
    public final String subtitle;

    public ButtonLambda(String title, String subtitle, float size, Modifier2 modifier, Lambda0 onClick, boolean enabled, FormConfig config, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.config = config;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a stored changedFlags of 4 becomes 5
        // and a stored 5 stays 5.
        int changed = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        FormConfig config = this.config;
        int defaults = this.defaultFlags;
        // The argument order must match b_2.e exactly, with the composer placed between config and
        // the flags.
        android.support.v4.media.session.b_2.e(this.title, this.subtitle, this.size, this.modifier, this.onClick, this.enabled, config, composer, changed, defaults);
        return UnitResult.INSTANCE;
    }
}
