/*
 * Calls d_2.f with a captured announcements state, action callback, modifier and two bit masks,
 * plus the Composer it is given. It is a two-argument function that takes a Composer and an
 * Integer. Both switch branches run the same steps, so variant does not change the outcome.
 */
package app.announcements;

import com.branelor.notification.center.ui.ClassAnnouncementsState;
import com.bumptech.glide.d_2;
import androidx.compose.runtime.Composer;
import e0.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ClassAnnouncementsLambda implements Function2 {
    public final int variant;
    public final ClassAnnouncementsState announcementsState;
    public final Function1 onAction;
    public final Modifier modifier;
    /**
     * Set bit 0 on each call before the value passes through w_2.G. defaultBits is passed along
     * unchanged.
     */
    public final int changedBits;
    public final int defaultBits;

    public ClassAnnouncementsLambda(ClassAnnouncementsState state, Function1 action, Modifier mod, int changedBits, int defaultBits, int variant) {
        this.variant = variant;
        this.announcementsState = state;
        this.onAction = action;
        this.modifier = mod;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, changedBits 6 becomes 7 before w_2.G. A value that already has bit
                // 0 set, such as 5, is left at 5.
                int changed = w_2.G(this.changedBits | 1);
                Modifier mod = this.modifier;
                int defaults = this.defaultBits;
                d_2.f(
                    this.announcementsState, this.onAction, mod, composer, changed, defaults);
                // Returns Unit; the result of d_2.f is not used.
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = w_2.G(this.changedBits | 1);
                Modifier mod2 = this.modifier;
                int defaults2 = this.defaultBits;
                d_2.f(
                    this.announcementsState, this.onAction, mod2, composer2, changed2, defaults2);
                return Unit.INSTANCE;
        }
    }
}
