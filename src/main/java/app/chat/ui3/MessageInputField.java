/*
 * Draws a text input bound to a mutable text state and a focus modifier, then launches a
 * remembered effect built around that focus modifier. The variant chosen at construction picks
 * which of two setups is used. Each call either composes the field or, when the composer allows,
 * skips the whole group. The value-change handler and the effect are created once and kept in the
 * composer's remembered slots, so later recompositions reuse the same instances.
 */
package app.chat.ui3;

import app.actions.BoolStateSetter;

import app.functions.Function1;
import app.functions.Function2;

import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerImpl;
import app.runtime.ComposerKt;
import app.runtime.MutableState;

import messaging.support.MessagingHelpers;

import app.lang.Unit;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import app.chat.fields.ClearFocusEffect;
import app.chat.fields.ClearHandler;

import app.focus.FocusModifier;

public final class MessageInputField implements Function2 {
    /**
     * 0 picks the first setup; any other value picks the second.
     */
    public final int variant;
    /**
     * Read as a String on each composition and also handed to the remembered handler.
     */
    public final MutableState textState;
    /**
     * The same instance is attached to the field and passed to the launched effect.
     */
    public final FocusModifier focusModifier;

    public MessageInputField(MutableState mutableState, FocusModifier focusModifier, int i) {
        this.variant = i;
        this.textState = mutableState;
        this.focusModifier = focusModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both variants draw the same full-width input field; they differ in group keys, setter id, content and focus effect.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                Unit unit = Unit.INSTANCE;
                // The group is skipped only when the low two bits equal 2 and the composer is
                // skipping. For example, flags 2 while skipping skips the group, while flags 0 or
                // 3 always compose.
                if ((changedFlags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    MutableState mutableState = this.textState;
                    String str = (String) mutableState.getValue();
                    // The replace group brackets the remembered slot so the composer finds the
                    // same handler on later passes. EMPTY marks the first pass, when the handler
                    // is created and stored.
                    composerImpl.startReplaceGroup(-1269335103);
                    Object onValueChange = composerImpl.rememberedValue();
                    if (onValueChange == ComposerCompanion.EMPTY) {
                        onValueChange = new BoolStateSetter(7, mutableState);
                        composerImpl.updateRememberedValue(onValueChange);
                    }
                    Function1 function1 = (Function1) onValueChange;
                    composerImpl.end(false);
                    Modifier2 fillModifier = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0f);
                    FocusModifier focusModifier = this.focusModifier;
                    MessagingHelpers.InputField(str, function1, androidx.compose.ui.focus.a_2.a(fillModifier, focusModifier), false, 0, null, null, null, Defaults.fieldContent, composerImpl, 100663344, 248);
                    composerImpl.startReplaceGroup(-1269323514);
                    Object focusEffect = composerImpl.rememberedValue();
                    if (focusEffect == ComposerCompanion.EMPTY) {
                        // Built with the focus modifier that was just attached to the field, so
                        // both refer to one instance.
                        focusEffect = new FocusRequestEffect(focusModifier, null);
                        composerImpl.updateRememberedValue(focusEffect);
                    }
                    composerImpl.end(false);
                    // Keyed on the constant Unit, the effect is launched when this group enters
                    // composition and is not restarted by later recompositions.
                    ComposerKt.LaunchedEffect((Function2) focusEffect, composerImpl, unit);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                Unit unit2 = Unit.INSTANCE;
                if ((changedFlags2 & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    MutableState mutableState2 = this.textState;
                    String str2 = (String) mutableState2.getValue();
                    // The second setup uses its own group keys and handler id but the same
                    // remember-once pattern as the first.
                    composerImpl2.startReplaceGroup(912618142);
                    Object onValueChange2 = composerImpl2.rememberedValue();
                    if (onValueChange2 == ComposerCompanion.EMPTY) {
                        onValueChange2 = new BoolStateSetter(9, mutableState2);
                        composerImpl2.updateRememberedValue(onValueChange2);
                    }
                    Function1 function12 = (Function1) onValueChange2;
                    composerImpl2.end(false);
                    Modifier2 fillModifier2 = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0f);
                    FocusModifier focusModifier2 = this.focusModifier;
                    // Apart from the handler, this call differs from the first setup only in using
                    // ClearHandler.fieldContent instead of Defaults.fieldContent.
                    MessagingHelpers.InputField(str2, function12, androidx.compose.ui.focus.a_2.a(fillModifier2, focusModifier2), false, 0, null, null, null, ClearHandler.fieldContent, composerImpl2, 100663344, 248);
                    composerImpl2.startReplaceGroup(912629731);
                    Object focusEffect2 = composerImpl2.rememberedValue();
                    if (focusEffect2 == ComposerCompanion.EMPTY) {
                        focusEffect2 = new ClearFocusEffect(focusModifier2, null);
                        composerImpl2.updateRememberedValue(focusEffect2);
                    }
                    composerImpl2.end(false);
                    // Same constant key as the first setup, so this effect is also launched once
                    // per entry into composition.
                    ComposerKt.LaunchedEffect((Function2) focusEffect2, composerImpl2, unit2);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit2;
        }
    }
}
