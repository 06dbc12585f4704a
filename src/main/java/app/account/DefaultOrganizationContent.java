/*
 * Supplies the default organization content for a DefaultOrganizationFragment. A switchId other
 * than 0 puts a switchId-0 instance, made through m0.c_2.d with a fixed key, inside
 * AppTheme.ThemedSurface. switchId 0 creates a CaseRunner tagged 9 for the fragment, caches it in
 * the composer slot and passes it to DefaultOrganizationRoute.
 */
package app.account;

import app.chat.dispatch.CaseRunner;
import app.ui.theme.AppTheme;
import com.branelor.media.settings.ui.DefaultOrganizationFragment;

public final class DefaultOrganizationContent implements bt.p_2 {
    public final int switchId;
    public final DefaultOrganizationFragment fragment;

    public DefaultOrganizationContent(DefaultOrganizationFragment defaultOrganizationFragment, int switchId) {
        this.switchId = switchId;
        this.fragment = defaultOrganizationFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                e0.k_2 composer = (e0.k_2) obj;
                // Content is built unless the second argument's low bits are 2 (as with 2, 6 or
                // 10) and A() returns true, in which case only T() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !((e0.o_2) composer).A()) {
                    e0.o_2 composerImpl = (e0.o_2) composer;
                    composerImpl.Z(2012119328);
                    DefaultOrganizationFragment defaultOrganizationFragment = this.fragment;
                    // A new CaseRunner is made only when f reports a different fragment or L
                    // returns the e0.j_2.a marker, and k0 saves it so later runs reuse it.
                    boolean changed = composerImpl.f(defaultOrganizationFragment);
                    Object cached = composerImpl.L();
                    if (changed || cached == e0.j_2.a) {
                        cached = new CaseRunner(defaultOrganizationFragment, 9);
                        composerImpl.k0(cached);
                    }
                    bt.a_2 callback = (bt.a_2) cached;
                    composerImpl.p(false);
                    DefaultOrganizationScreenKt.DefaultOrganizationRoute(callback, null, null, composerImpl, 0);
                    break;
                } else {
                    ((e0.o_2) composer).T();
                    break;
                }
            }
            default: {
                e0.k_2 composer = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((e0.o_2) composer).A()) {
                    AppTheme.ThemedSurface(0L, 0L, false, m0.c_2.d(1647995987, new DefaultOrganizationContent(this.fragment, 0), composer), composer, 3072);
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
