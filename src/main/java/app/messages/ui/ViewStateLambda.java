/*
 * Captures the arguments of ComposerMenuStyle.MenuSheet: a change callback, a dismiss callback, a
 * ChatUser, two SelectAllValues and an enabled flag. When invoked with a UiComposer it replays
 * them, using flags from the fixed constant 49.
 */
package app.messages.ui;

import app.core.UnitResult;
import app.functions.Lambda0;
import app.functions.Lambda1;
import app.functions.Lambda2;
import app.chat.navigation.ChatUser;
import app.messages.SelectAllValues;
import app.runtime.ComposeFlags;
import app.runtime.UiComposer;
import app.shared.utils.ComposerMenuStyle;

public final class ViewStateLambda implements Lambda2 {
    public final Lambda1 onChange;
    public final Lambda0 onDismiss;
    public final ChatUser chatUser;
    /**
     * Held by reference, so field changes made elsewhere to the same SelectAllValues object before
     * invoke are seen by MenuSheet.
     */
    public final SelectAllValues values;
    public final SelectAllValues otherValues;
    public final boolean enabled;

    // The trailing int is accepted but not stored.
    public ViewStateLambda(Lambda1 onChange, Lambda0 onDismiss, ChatUser chatUser, SelectAllValues values, SelectAllValues otherValues, boolean enabled, int flags) {
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.chatUser = chatUser;
        this.values = values;
        this.otherValues = otherValues;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        int changed = ComposeFlags.updateChangedFlags(49);
        ComposerMenuStyle.MenuSheet(this.onChange, this.onDismiss, this.chatUser, this.values, this.otherValues, this.enabled, composer, changed);
        return UnitResult.INSTANCE;
    }
}
