package app.chat.events;

import kotlin.Unit;
import app.chat.organization.InterpolatingCurve;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.branelor.global.messages.ui.models.BranelorUserUI;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class UserBadgeLambda implements Function2 {
    public final BranelorUserUI user;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean showName;
    public final boolean showAvatar;
    public final boolean showStatus;
    public final int changed;

    /**
     * All arguments are stored unchanged and passed through to the row on each invocation.
     */
    public UserBadgeLambda(BranelorUserUI user, Function1 onClick, Modifier modifier, boolean showName, boolean showAvatar, boolean showStatus, int changed) {
        this.user = user;
        this.onClick = onClick;
        this.modifier = modifier;
        this.showName = showName;
        this.showAvatar = showAvatar;
        this.showStatus = showStatus;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The second argument is only type-checked; a null or non-Integer value throws.
        Composer composer = (Composer) value;
        ((Integer) completion).getClass();
        // The low bit is always forced on before passing the flags; for example, changed 6 becomes
        // 7, and 7 stays 7.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean avatar = this.showAvatar;
        boolean status = this.showStatus;
        InterpolatingCurve.UserContactRow(this.user, this.onClick, this.modifier, this.showName, avatar, status, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
