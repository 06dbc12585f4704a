package app.messages.ui;

import app.classroom.info.ActionInvoker;
import app.colors.ColorAlphaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorMapper;
import app.graphics.ImagePainter;
import app.material.ButtonColorSet;
import app.material.ButtonComposables;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import chat.model.ChatColorPalette;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

/**
 * Draws a clickable button only when text is non-empty. Variant 0 draws a filled button and any
 * other variant an icon button.
 */
public final class ComposableTextLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Function1 callback;

    public ComposableTextLambda(String text, int variant, Function1 callback) {
        this.variant = variant;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // Work is skipped only when the low two bits of flags equal 2 and the composer
                // reports skipping. skipToGroupEnd then keeps the group structure consistent.
                if ((flags & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Empty text draws nothing, but invoke still returns normally.
                    if (this.text.length() > 0) {
                        ImagePainter shape = ColorMapper.Default;
                        long background = ChatColorPalette.background;
                        long textColor = ChatColorPalette.text;
                        long disabledBackground;
                        long disabledText = disabledBackground = ColorAlphaKt.DefaultColor;
                        ButtonColorSet colors = new ButtonColorSet(background, textColor, disabledBackground, disabledText);
                        Modifier modifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 32);
                        Composer composerImpl = (Composer) composer;
                        // This startGroup must be paired with the end(false) below, even when the
                        // remembered value is reused.
                        composerImpl.startReplaceGroup(1936587349);
                        Function1 callback = this.callback;
                        boolean changed = composerImpl.changed(callback);
                        Object remembered = composerImpl.rememberedValue();
                        // The click handler is rebuilt only when callback changed or nothing has
                        // been remembered yet, so recompositions keep the same instance.
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new ActionInvoker(21, callback);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        ButtonComposables.Button(onClick, modifier, false, shape, colors, ConnectivityChanged.Listener, composerImpl, 1572912, 36);
                    }
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((Composer) composer).getSkipping()) {
                    String text = this.text;
                    if (text.length() > 0) {
                        Composer composerImpl = (Composer) composer;
                        composerImpl.startReplaceGroup(-1332362349);
                        boolean textChanged = composerImpl.changed(text);
                        Function1 callback = this.callback;
                        // Uses | rather than ||, so both changed checks always run and the
                        // composer records each input even when the first one reports a change.
                        boolean changed = textChanged | composerImpl.changed(callback);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new ActionRunnable(text, callback);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        ButtonComposables.IconButton(onClick, null, false, null, EmitterFunction.DefaultIcon, composerImpl, 196608, 30);
                    }
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
