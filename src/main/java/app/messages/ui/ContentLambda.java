/*
 * Packs the arguments for one of two composables into shared fields and replays them when invoked
 * with a UiComposer. The ColumnContentScope constructor sets variant 0 for MessageComposer, and
 * the String url constructor sets variant 1 for ImageWithPlaceholder. The untyped fields subject,
 * label, handler, decoration, extra and slot hold different types per variant and are cast back in
 * invoke. Those casts hold only because each constructor fixes the variant.
 */
package app.messages.ui;

import app.chat4.ChatUtilsKt;
import app.compose.ComposableBlock;
import app.content.ImageSpec;
import app.core.UnitResult;
import app.editor.InteractionTracker;
import app.functions.Lambda1;
import app.functions.Lambda2;
import app.graphics.ImagePainter;
import app.imaging.ImageShape;
import app.layout.ColumnContentScope;
import app.modifier.Modifier2;
import app.runtime.ComposeFlags;
import app.runtime.UiComposer;
import forms.list.AnnouncementComposablesKt;

public final class ContentLambda implements Lambda2 {
    public final int variant;
    public final Object subject;
    public final boolean flag;
    public final Object label;
    public final Object handler;
    public final Object decoration;
    public final Modifier2 modifier;
    /**
     * Its meaning depends on variant: in variant 0 it is passed as a plain argument, and in
     * variant 1 it seeds the changed flags.
     */
    public final int primaryValue;
    public final Object extra;
    public final Object slot;
    public final Lambda2 content;
    /**
     * Mirrors primaryValue: in variant 0 it seeds the changed flags, and in variant 1 it is passed
     * last as the defaults argument.
     */
    public final int secondaryValue;

    public ContentLambda(ColumnContentScope scope, boolean flag, Lambda1 onFirstChange, Lambda1 onSecondChange, ComposableBlock decoration, Modifier2 modifier, int primaryValue, InteractionTracker interactionTracker, ComposableBlock slot, ComposableBlock content, int secondaryValue) {
        this.variant = 0;
        this.subject = scope;
        this.flag = flag;
        this.label = onFirstChange;
        this.handler = onSecondChange;
        this.decoration = decoration;
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.extra = interactionTracker;
        this.slot = slot;
        this.content = content;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0: {
                // Bit 0 is forced on, so a secondaryValue of 4 yields updateChangedFlags(5).
                int changed = ComposeFlags.updateChangedFlags(this.secondaryValue | 1);
                ComposableBlock decoration = (ComposableBlock) this.decoration;
                // The field is declared Lambda2, but under variant 0 it was filled from a
                // ComposableBlock, so this cast holds.
                ComposableBlock content = (ComposableBlock) this.content;
                ChatUtilsKt.MessageComposer((ColumnContentScope) this.subject, this.flag, (Lambda1) this.label, (Lambda1) this.handler, decoration, this.modifier, this.primaryValue, (InteractionTracker) this.extra, (ComposableBlock) this.slot, content, composer, changed);
                return UnitResult.INSTANCE;
            }
            default: {
                // The roles swap here: a primaryValue of 8 becomes updateChangedFlags(9), and
                // secondaryValue is passed through unchanged as defaults.
                int changed = ComposeFlags.updateChangedFlags(this.primaryValue | 1);
                // The Integer is passed on without unboxing, so a null given by the caller reaches
                // ImageWithPlaceholder as is.
                Integer number = (Integer) this.extra;
                int defaults = this.secondaryValue;
                AnnouncementComposablesKt.ImageWithPlaceholder((String) this.subject, this.modifier, (String) this.label, (ImagePainter) this.handler, (ImageShape) this.decoration, this.flag, (ImageSpec) this.slot, this.content, number, composer, changed, defaults);
                return UnitResult.INSTANCE;
            }
        }
    }

    public ContentLambda(String url, Modifier2 modifier, String description, ImagePainter imagePainter, ImageShape imageShape, boolean flag, ImageSpec imageSpec, Lambda2 content, Integer number, int primaryValue, int secondaryValue) {
        this.variant = 1;
        this.subject = url;
        this.modifier = modifier;
        this.label = description;
        this.handler = imagePainter;
        this.decoration = imageShape;
        this.flag = flag;
        this.slot = imageSpec;
        this.content = content;
        this.extra = number;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
