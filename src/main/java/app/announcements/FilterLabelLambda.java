/*
 * Renders the label for one filter option. Its value depends on whether the current filter matches
 * the option's type. Variant 0 uses ACTIVITY_FILTER_UNSPECIFIED and one fixed id, and every other
 * variant uses ACTIVITY_FILTER_UNREAD and another id. Each branch reads two longs from f0_2
 * through composerImpl.j(h0_2.a): g() and e(). It keeps g() only when b_2.B returns true for the
 * filter and the type, and passes the label and the chosen long to H2_2.b.
 */
package app.announcements;

import U.H2_2;
import U.f0_2;
import U.h0_2;
import com.branelor.notification.center.ui.ClassAnnouncementsState;
import com.branelor.rooms.notification.center.provider.domain.models.ActivityFilterType;
import e0.k_2;
import app.chat.util5.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import y0.q_2;

public final class FilterLabelLambda implements Function2 {
    public final int variant;
    public final ClassAnnouncementsState announcementsState;

    public FilterLabelLambda(ClassAnnouncementsState classAnnouncementsState, int variant) {
        this.variant = variant;
        this.announcementsState = classAnnouncementsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 colorAlphaKt;
        String label;
        e0.o_2 composerImpl;

        switch (this.variant) {
            case 0:
                k_2 composer = (k_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                // Skip when nothing changed and the composer allows skipping
                if ((changedFlags & 3) != 2 || !(composerImpl = (e0.o_2) composer).A()) {
                    e0.o_2 composerImpl2 = (e0.o_2) composer;

                    label = si.o_2.Z0(composer, 2132017206);
                    // The g() value is kept only when b_2.B returns true. Otherwise it is cleared,
                    // so the e() value read next is used.
                    colorAlphaKt = new q_2(((f0_2) composerImpl2.j(h0_2.a)).g());
                    if (!b_2.B(this.announcementsState.getFilter(),
                        ActivityFilterType.ACTIVITY_FILTER_UNSPECIFIED)) {
                        colorAlphaKt = null;
                    }
                    // e() is read on every pass, even when it is then replaced by the g() value.
                    long value = new q_2(((f0_2) composerImpl2.j(h0_2.a)).e()).a;
                    if (colorAlphaKt != null) {
                        value = colorAlphaKt.a;
                    }

                    // The last argument, 131066, is passed along with zeros and nulls for every
                    // other slot except the label, the chosen long and the composer.
                    H2_2.b(label, null, value, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composerImpl.T();
                }
                return Unit.INSTANCE;
            default:
                k_2 composer2 = (k_2) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                // Any variant other than 0 lands here. It follows the same flow as variant 0, with
                // another id and the ACTIVITY_FILTER_UNREAD type.
                if ((changedFlags2 & 3) != 2 || !(composerImpl = (e0.o_2) composer2).A()) {
                    e0.o_2 composerImpl3 = (e0.o_2) composer2;

                    String label2 = si.o_2.Z0(composer2, 2132018553);
                    q_2 colorAlphaKt2 = new q_2(((f0_2) composerImpl3.j(h0_2.a)).g());
                    if (!b_2.B(this.announcementsState.getFilter(),
                        ActivityFilterType.ACTIVITY_FILTER_UNREAD)) {
                        colorAlphaKt2 = null;
                    }
                    long color = new q_2(((f0_2) composerImpl3.j(h0_2.a)).e()).a;
                    if (colorAlphaKt2 != null) {
                        color = colorAlphaKt2.a;
                    }

                    H2_2.b(label2, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                } else {
                    composerImpl.T();
                }
                return Unit.INSTANCE;
        }
    }
}
