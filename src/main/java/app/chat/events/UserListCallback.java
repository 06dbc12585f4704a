/*
 * Forwards a BranelorUserUI and a List to a wrapped two-argument callback and returns Unit.
 */
package app.chat.events;

import com.branelor.global.messages.ui.models.BranelorUserUI;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserListCallback implements Function2 {
    public final int kind;
    public final Function2 callback;

    public UserListCallback(Function2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same thing, so kind does not change the outcome; obj must be a
        // BranelorUserUI and obj2 a List, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                this.callback.invoke((BranelorUserUI) obj, (List) obj2);
                return Unit.INSTANCE;
            default:
                this.callback.invoke((BranelorUserUI) obj, (List) obj2);
                return Unit.INSTANCE;
        }
    }
}
