/*
 * Captures the thirteen values for ChatComposables.AutoSizeText and replays them when invoked with
 * a UiComposer. invoke derives two flag words, one from the stored changedFlags and one from
 * extraChangedFlags. It then passes every stored value in constructor order, followed by the
 * composer and both flag words.
 */
package app.messages.ui;

import app.chat.ui5.ChatComposables;
import app.core.UnitResult;
import app.fonts.FontWeightType;
import app.functions.Lambda2;
import app.modifier.Modifier2;
import app.runtime.ComposeFlags;
import app.runtime.UiComposer;
import app.typography.TextStyle2;

public final class TextStyleLambda implements Lambda2 {
    public final boolean softWrap;
    public final FontWeightType fontWeight;
    public final long lineHeight;
    public final int maxLines;
    public final TextStyle2 textStyle;
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags as is, without the bit-0 forcing applied to changedFlags.
     */
    public final int extraChangedFlags;
    public final long color;
    public final String text;
    public final TextStyleSpec spec;
    public final Modifier2 modifier;
    public final long fontSize;
    public final int overflow;

    public TextStyleLambda(String text, TextStyleSpec spec, Modifier2 modifier, long color, long fontSize, FontWeightType fontWeight, long lineHeight, int maxLines, boolean softWrap, int overflow, TextStyle2 textStyle, int changedFlags, int extraChangedFlags) {
        this.text = text;
        this.spec = spec;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before the update, so a changedFlags of 0 goes in as 1 and a changedFlags
        // of 3 stays 3.
        int changed = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        // No bit is added here, so an extraChangedFlags of 0 goes in as 0.
        int extraChanged = ComposeFlags.updateChangedFlags(this.extraChangedFlags);
        int overflow = this.overflow;
        TextStyle2 textStyle = this.textStyle;
        ChatComposables.AutoSizeText(this.text, this.spec, this.modifier, this.color, this.fontSize, this.fontWeight, this.lineHeight, this.maxLines, this.softWrap, overflow, textStyle, composer, changed, extraChanged);
        return UnitResult.INSTANCE;
    }
}
