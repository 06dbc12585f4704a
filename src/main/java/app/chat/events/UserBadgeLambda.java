/*
 * Re-renders one user row by forwarding its captured arguments to
 * InterpolatingCurve.UserContactRow. The composer and flags come from the call, and the rest comes
 * from construction.
 */
package app.chat.events;

import Ks.z_2;
import app.chat.organization.InterpolatingCurve;
import bt.l_2;
import bt.p_2;
import com.branelor.global.messages.ui.models.BranelorUserUI;
import e0.k_2;
import e0.w_2;
import r0.s_2;

public final class UserBadgeLambda implements p_2 {
    public final BranelorUserUI user;
    public final l_2 onClick;
    public final s_2 modifier;
    public final boolean showName;
    public final boolean showAvatar;
    public final boolean showStatus;
    /**
     * Flags captured at construction. They are combined with 1 before being passed on.
     */
    public final int changed;

    public UserBadgeLambda(BranelorUserUI user, l_2 onClick, s_2 modifier, boolean showName, boolean showAvatar, boolean showStatus, int changed) {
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
        // The first argument must be a k_2, or the cast throws. The second is only cast to
        // Integer: null throws NullPointerException and a non-Integer throws ClassCastException.
        k_2 composer = (k_2) value;
        ((Integer) completion).getClass();
        // The stored flags get their low bit set first. For example, changed 6 becomes 7, and
        // changed 7 stays 7.
        int updateChangedFlags = w_2.G(this.changed | 1);
        boolean avatar = this.showAvatar;
        boolean status = this.showStatus;
        InterpolatingCurve.UserContactRow(this.user, this.onClick, this.modifier, this.showName, avatar, status, composer, updateChangedFlags);
        return z_2.a;
    }
}
