/*
 * Builds the time zone content for a TimeZoneFragment in two layers. A switchId other than 0
 * places a switchId-0 instance inside AppTheme.ThemedSurface. switchId 0 creates a CaseRunner with
 * tag 19 for the fragment and hands it to TimeZoneScreen.
 */
package app.account;

import app.chat.dispatch.CaseRunner;
import app.ui.theme.AppTheme;
import com.branelor.media.settings.ui.TimeZoneFragment;

public final class TimeZoneContent implements bt.p_2 {
    public final int switchId;
    public final TimeZoneFragment fragment;

    public TimeZoneContent(TimeZoneFragment timeZoneFragment, int switchId) {
        this.switchId = switchId;
        this.fragment = timeZoneFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                e0.k_2 composer = (e0.k_2) obj;
                // If the second argument's low two bits equal 2 and A() returns true, only T()
                // runs; values such as 0, 1 or 3 always build the content.
                if ((((Number) obj2).intValue() & 3) != 2 || !((e0.o_2) composer).A()) {
                    e0.o_2 composerImpl = (e0.o_2) composer;
                    composerImpl.Z(1701248887);
                    TimeZoneFragment timeZoneFragment = this.fragment;
                    // The CaseRunner is kept in the composer slot and remade only when f sees a
                    // different fragment or L returns the e0.j_2.a marker.
                    boolean changed = composerImpl.f(timeZoneFragment);
                    Object cached = composerImpl.L();
                    if (changed || cached == e0.j_2.a) {
                        cached = new CaseRunner(timeZoneFragment, 19);
                        composerImpl.k0(cached);
                    }
                    bt.a_2 callback = (bt.a_2) cached;
                    composerImpl.p(false);
                    // The callback is followed by two null arguments and a flag value of 0.
                    TimeZoneComposablesKt.TimeZoneScreen(callback, null, null, composerImpl, 0);
                    break;
                } else {
                    ((e0.o_2) composer).T();
                    break;
                }
            }
            default: {
                e0.k_2 composer = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((e0.o_2) composer).A()) {
                    AppTheme.ThemedSurface(0L, 0L, false, m0.c_2.d(-1072781855, new TimeZoneContent(this.fragment, 0), composer), composer, 3072);
                    break;
                } else {
                    ((e0.o_2) composer).T();
                    break;
                }
            }
        }
        return Ks.z_2.a;
    }
}
