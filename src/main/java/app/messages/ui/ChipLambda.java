/*
 * Stores every argument of one b_2.d call, including a ComposableBlock content slot, and replays
 * it when invoked as a two-argument lambda with a UiComposer. The only computed value is the
 * changed flags. The composer and those flags are inserted between content and the stored
 * defaultFlags.
 */
package app.messages.ui;

import app.compose.ComposableBlock;
import app.core.UnitResult;
import app.functions.Lambda0;
import app.functions.Lambda1;
import app.functions.Lambda2;
import app.modifier.Modifier2;
import app.runtime.ComposeFlags;
import app.runtime.UiComposer;
import app.typography.TextStyle2;

public final class ChipLambda implements Lambda2 {
    public final String title;
    public final String subtitle;
    public final Modifier2 modifier;
    public final float size;
    public final TextStyle2 textStyle;
    /**
     * Kept as a raw long and passed through unchanged; nothing here unpacks it.
     */
    public final long color;
    public final Lambda0 onClick;
    public final Lambda1 onChange;
    public final boolean selected;
    public final TextStyleSpec spec;
    public final ComposableBlock content;
    public final int changedFlags;
    public final int defaultFlags;

    public ChipLambda(String title, String subtitle, Modifier2 modifier, float size, TextStyle2 textStyle, long color, Lambda0 onClick, Lambda1 onChange, boolean selected, TextStyleSpec spec, ComposableBlock content, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.size = size;
        this.textStyle = textStyle;
        this.color = color;
        this.onClick = onClick;
        this.onChange = onChange;
        this.selected = selected;
        this.spec = spec;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, so a stored changedFlags of 0 goes in as 1 and a
        // stored 6 goes in as 7.
        int changed = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        ComposableBlock content = this.content;
        int defaults = this.defaultFlags;
        // Parameters must stay in this order: title, subtitle, modifier, size, style, color, both
        // callbacks, selected, spec, content, then composer, changed and defaults.
        android.support.v4.media.session.b_2.d(this.title, this.subtitle, this.modifier, this.size, this.textStyle, this.color, this.onClick, this.onChange, this.selected, this.spec, content, composer, changed, defaults);
        return UnitResult.INSTANCE;
    }
}
