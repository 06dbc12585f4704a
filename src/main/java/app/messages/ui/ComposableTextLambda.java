/*
 * Renders a button for a non-empty text, and the variant picks the form: 0 draws a filled Button,
 * and any other value draws an IconButton. Each branch first checks whether the composer may skip.
 * It then remembers an onClick object built from the stored callback inside a composer group, so
 * that object is rebuilt only when its inputs change. An empty text renders nothing and starts no
 * group.
 */
package app.messages.ui;

import app.classroom.info.ActionInvoker;
import app.colors.ColorAlphaKt;
import app.core.UnitResult;
import app.functions.Lambda0;
import app.functions.Lambda1;
import app.functions.Lambda2;
import app.graphics.ColorMapper;
import app.graphics.ImagePainter;
import app.material.ButtonColorSet;
import app.material.ButtonComposables;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import chat.model.ChatColorPalette;
import app.runtime.ComposerMarkers;
import app.runtime.UiComposer;
import app.runtime.UiComposerImpl;

public final class ComposableTextLambda implements Lambda2 {
    public final int variant;
    public final String text;
    public final Lambda1 callback;

    public ComposableTextLambda(String text, int variant, Lambda1 callback) {
        this.variant = variant;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Number) obj2).intValue();
                // Skips only when the low two bits of flags equal 2 and the composer reports
                // skipping. With skipping on, flags 2 or 6 run skipToGroupEnd, while flags 0 or 3
                // always render.
                if ((flags & 3) != 2 || !((UiComposerImpl) composer).isSkipping()) {
                    // A null text throws NullPointerException here; an empty text leaves the
                    // composer untouched.
                    if (this.text.length() > 0) {
                        ImagePainter shape = ColorMapper.Default;
                        long background = ChatColorPalette.background;
                        long textColor = ChatColorPalette.text;
                        long disabledBackground;
                        // The chained assignment gives both disabled colors the same DefaultColor.
                        long disabledText = disabledBackground = ColorAlphaKt.DefaultColor;
                        ButtonColorSet colors = new ButtonColorSet(background, textColor, disabledBackground, disabledText);
                        Modifier2 modifier = androidx.compose.foundation.layout.c_2.m(ModifierCompanion.Default, 32);
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        // The group opened here is closed by end(false) below, after the
                        // remembered value is read or replaced.
                        composerImpl.startGroup(1936587349);
                        Lambda1 callback = this.callback;
                        boolean changed = composerImpl.changed(callback);
                        Object remembered = composerImpl.rememberedValue();
                        // A new ActionInvoker is stored when the callback differs from the last
                        // pass or nothing is remembered yet; otherwise the earlier instance is
                        // reused.
                        if (changed || remembered == ComposerMarkers.EMPTY) {
                            remembered = new ActionInvoker(21, callback);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Lambda0 onClick = (Lambda0) remembered;
                        composerImpl.end(false);
                        ButtonComposables.Button(onClick, modifier, false, shape, colors, ConnectivityChanged.Listener, composerImpl, 1572912, 36);
                    }
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((UiComposerImpl) composer).isSkipping()) {
                    String text = this.text;
                    if (text.length() > 0) {
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        composerImpl.startGroup(-1332362349);
                        boolean textChanged = composerImpl.changed(text);
                        Lambda1 callback = this.callback;
                        // The non-short-circuit | makes composerImpl.changed run for the callback
                        // even when text already changed, so both checks are made on every pass.
                        boolean changed = textChanged | composerImpl.changed(callback);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == ComposerMarkers.EMPTY) {
                            // ActionRunnable captures both text and callback, so a change to
                            // either one replaces the remembered instance.
                            remembered = new ActionRunnable(text, callback);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Lambda0 onClick = (Lambda0) remembered;
                        composerImpl.end(false);
                        ButtonComposables.IconButton(onClick, null, false, null, EmitterFunction.DefaultIcon, composerImpl, 196608, 30);
                    }
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
