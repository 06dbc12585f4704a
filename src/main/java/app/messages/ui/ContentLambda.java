package app.messages.ui;

import app.chat4.ChatUtilsKt;
import app.compose.ComposableBlock;
import app.content.ImageSpec;
import kotlin.Unit;
import app.editor.InteractionTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.ImagePainter;
import app.imaging.ImageShape;
import app.layout.ColumnContentScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import forms.list.AnnouncementComposablesKt;

/**
 * Two composables share this class. The constructor used fixes variant, and invoke casts the
 * Object fields back according to that variant.
 */
public final class ContentLambda implements Function2 {
    public final int variant;
    public final Object subject;
    public final boolean flag;
    /**
     * In variant 0 this is a Function1 change handler. In variant 1 it is the image description
     * String.
     */
    public final Object label;
    public final Object handler;
    public final Object decoration;
    public final Modifier modifier;
    public final int primaryValue;
    /**
     * In variant 0 this is an InteractionTracker. In variant 1 it is an Integer passed on boxed,
     * so a null value survives the cast.
     */
    public final Object extra;
    public final Object slot;
    /**
     * Typed as Function2, but variant 0 stores a ComposableBlock here and casts it back.
     */
    public final Function2 content;
    public final int secondaryValue;

    public ContentLambda(ColumnContentScope scope, boolean flag, Function1 onFirstChange, Function1 onSecondChange, ComposableBlock decoration, Modifier modifier, int primaryValue, InteractionTracker interactionTracker, ComposableBlock slot, ComposableBlock content, int secondaryValue) {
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0: {
                // Variant 0 uses secondaryValue as the mask with its low bit forced; for example,
                // 0 becomes 1.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.secondaryValue | 1);
                ComposableBlock decoration = (ComposableBlock) this.decoration;
                ComposableBlock content = (ComposableBlock) this.content;
                ChatUtilsKt.MessageComposer((ColumnContentScope) this.subject, this.flag, (Function1) this.label, (Function1) this.handler, decoration, this.modifier, this.primaryValue, (InteractionTracker) this.extra, (ComposableBlock) this.slot, content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Variant 1 uses primaryValue as the mask and passes secondaryValue on unchanged
                // as defaults.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.primaryValue | 1);
                Integer number = (Integer) this.extra;
                int defaults = this.secondaryValue;
                AnnouncementComposablesKt.ImageWithPlaceholder((String) this.subject, this.modifier, (String) this.label, (ImagePainter) this.handler, (ImageShape) this.decoration, this.flag, (ImageSpec) this.slot, this.content, number, composer, changed, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public ContentLambda(String url, Modifier modifier, String description, ImagePainter imagePainter, ImageShape imageShape, boolean flag, ImageSpec imageSpec, Function2 content, Integer number, int primaryValue, int secondaryValue) {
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
