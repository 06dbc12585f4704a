package app.messages.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.chat.navigation.ChatUser;
import app.messages.SelectAllValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.shared.utils.ComposerMenuStyle;

/**
 * Replays a menu sheet composable with its captured callbacks, user and two SelectAllValues
 * holders.
 */
public final class ViewStateLambda implements Function2 {
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final ChatUser chatUser;
    public final SelectAllValues values;
    public final SelectAllValues otherValues;
    public final boolean enabled;

    // The trailing int is accepted but not stored.
    public ViewStateLambda(Function1 onChange, Function0 onDismiss, ChatUser chatUser, SelectAllValues values, SelectAllValues otherValues, boolean enabled, int flags) {
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.chatUser = chatUser;
        this.values = values;
        this.otherValues = otherValues;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Uses a fixed mask. The int argument of invoke is read and ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        // enabled is passed on as given; nothing here checks it.
        ComposerMenuStyle.MenuSheet(this.onChange, this.onDismiss, this.chatUser, this.values, this.otherValues, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
