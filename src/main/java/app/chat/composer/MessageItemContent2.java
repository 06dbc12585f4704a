/*
 * Composable body for one chat message. It skips all work when the composer reports it may, then
 * picks padding by compact. When showQuoted is set and the message counts as deleted by another
 * moderator for state.f, it draws DeletedMessageItem. Otherwise it draws MessageHeader with the
 * same padding.
 */
package app.chat.composer;

import app.chat.util3.ChatUtilsKt;
import app.lifecycle.ComposerLifecycle;
import chat.ui2.ChatUtils;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageItemContent2 implements Function2 {
    public final boolean compact;
    public final boolean showQuoted;
    public final Message message;
    public final Or.n_2 state;
    public MessageItemContent2(boolean compact, boolean showQuoted, Message message, Or.n_2 state) {
        this.compact = compact;
        this.showQuoted = showQuoted;
        this.message = message;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        e0.k_2 composer = (e0.k_2)p1;
        // The skip applies only when the low two bits of p2 equal 2 and A() returns true. Then T()
        // runs and nothing is drawn. For example, p2 = 6 (binary 110) has low bits 2, while p2 = 3
        // does not skip.
        if ((((Number)p2).intValue() & 3) == 2) {
            e0.o_2 composerImpl = (e0.o_2)composer;
            if (composerImpl.A()) {
                composerImpl.T();
                return Unit.INSTANCE;
            }
        }

        G.y0_2 padding;
        // Both branches call a_2.c with five arguments. The compact one passes vertical for the
        // second and fourth, so both stay 8, and ends with 4. The other branch ends with 1.
        if (this.compact) {
            float vertical = 8;
            padding = androidx.compose.foundation.layout.a_2.c(12, vertical, 0.0F, vertical, 4);
        } else {
            padding = androidx.compose.foundation.layout.a_2.c(0.0F, 16, 12, 8, 1);
        }

        // The deleted-message check runs only when showQuoted is set. With it false, a deleted
        // message still gets the normal header.
        if (this.showQuoted) {
            User currentUser = this.state.f;
            if (ChatUtilsKt.isDeletedByOtherModerator(this.message, currentUser)) {
                e0.o_2 composerImpl = (e0.o_2)composer;
                // Each branch calls Z with its own constant key before drawing and p(false) after.
                // This keeps Z and p paired on both return paths.
                composerImpl.Z(-856448014);
                ComposerLifecycle.DeletedMessageItem(this.message, this.compact, padding, composerImpl, 0);
                composerImpl.p(false);
                return Unit.INSTANCE;
            }
        }

        e0.o_2 composerImpl = (e0.o_2)composer;
        // This branch uses a different key from the deleted branch, so the two outputs never share
        // one Z key.
        composerImpl.Z(-856123568);
        User currentUser = this.state.f;
        ChatUtils.MessageHeader(this.message, currentUser, padding, null, composerImpl, 0);
        composerImpl.p(false);
        return Unit.INSTANCE;
    }
}
