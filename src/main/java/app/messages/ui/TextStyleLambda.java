package app.messages.ui;

import app.chat.ui5.ChatComposables;
import kotlin.Unit;
import app.fonts.FontWeightType;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.typography.TextStyle2;

/**
 * Captures every argument of AutoSizeText so the call can be replayed with just a composer.
 */
public final class TextStyleLambda implements Function2 {
    public final boolean softWrap;
    public final FontWeightType fontWeight;
    public final long lineHeight;
    public final int maxLines;
    public final TextStyle2 textStyle;
    public final int changedFlags;
    public final int extraChangedFlags;
    public final long color;
    public final String text;
    public final TextStyleSpec spec;
    public final Modifier modifier;
    public final long fontSize;
    public final int overflow;

    public TextStyleLambda(String text, TextStyleSpec spec, Modifier modifier, long color, long fontSize, FontWeightType fontWeight, long lineHeight, int maxLines, boolean softWrap, int overflow, TextStyle2 textStyle, int changedFlags, int extraChangedFlags) {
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The first mask gets its low bit forced, for example 4 becomes 5. The second mask passes
        // through updateChangedFlags as is.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int extraChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags);
        int overflow = this.overflow;
        TextStyle2 textStyle = this.textStyle;
        // The argument order must match the target exactly. color, fontSize and lineHeight are all
        // longs, so swapping them still compiles.
        ChatComposables.AutoSizeText(this.text, this.spec, this.modifier, this.color, this.fontSize, this.fontWeight, this.lineHeight, this.maxLines, this.softWrap, overflow, textStyle, composer, changed, extraChanged);
        return Unit.INSTANCE;
    }
}
