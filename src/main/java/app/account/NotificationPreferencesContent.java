/*
 * Supplies the notification preferences content for a NotificationPreferencesFragment in two
 * layers. A switchId other than 0 wraps a new instance with switchId 0 inside
 * AppTheme.ThemedSurface. switchId 0 builds five NotificationCallbackAction objects for the same
 * fragment, tagged 0 to 4, and passes them in order to b_2.o. Each callback is stored in a
 * composer slot and reused until the fragment changes, so repeated runs hand over the same
 * objects.
 */
package app.account;

import app.ui.theme.AppTheme;
import com.branelor.media.settings.ui.NotificationPreferencesFragment;

public final class NotificationPreferencesContent implements bt.p_2 {
    public final int switchId;
    public final NotificationPreferencesFragment fragment;

    public NotificationPreferencesContent(NotificationPreferencesFragment notificationPreferencesFragment, int switchId) {
        this.switchId = switchId;
        this.fragment = notificationPreferencesFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                e0.k_2 composer = (e0.k_2) obj;
                // Content is built unless the second argument's low two bits equal 2 and
                // composer.A() returns true. For example, 6 & 3 is 2, so with A() true only T()
                // runs, while 7 & 3 is 3, which always builds.
                if ((((Number) obj2).intValue() & 3) != 2 || !((e0.o_2) composer).A()) {
                    e0.o_2 composerImpl = (e0.o_2) composer;
                    // Each of the five blocks is bracketed by Z with its own key and a closing
                    // p(false), and the blocks keep this order.
                    composerImpl.Z(2099432739);
                    NotificationPreferencesFragment notificationPreferencesFragment = this.fragment;
                    // f reports whether the fragment differs from the recorded one. A new callback
                    // is made when it does, or when L returns the e0.j_2.a marker, and k0 stores
                    // it for later runs.
                    boolean changed0 = composerImpl.f(notificationPreferencesFragment);
                    Object cached0 = composerImpl.L();
                    e0.W empty = e0.j_2.a;
                    if (changed0 || cached0 == empty) {
                        cached0 = new NotificationCallbackAction(notificationPreferencesFragment, 0);
                        composerImpl.k0(cached0);
                    }
                    bt.a_2 callback0 = (bt.a_2) cached0;
                    composerImpl.p(false);
                    composerImpl.Z(2099435147);
                    boolean changed1 = composerImpl.f(notificationPreferencesFragment);
                    Object cached1 = composerImpl.L();
                    if (changed1 || cached1 == empty) {
                        cached1 = new NotificationCallbackAction(notificationPreferencesFragment, 1);
                        composerImpl.k0(cached1);
                    }
                    bt.a_2 callback1 = (bt.a_2) cached1;
                    composerImpl.p(false);
                    composerImpl.Z(2099444152);
                    boolean changed2 = composerImpl.f(notificationPreferencesFragment);
                    Object cached2 = composerImpl.L();
                    if (changed2 || cached2 == empty) {
                        cached2 = new NotificationCallbackAction(notificationPreferencesFragment, 2);
                        composerImpl.k0(cached2);
                    }
                    bt.a_2 callback2 = (bt.a_2) cached2;
                    composerImpl.p(false);
                    composerImpl.Z(2099453693);
                    boolean changed3 = composerImpl.f(notificationPreferencesFragment);
                    Object cached3 = composerImpl.L();
                    if (changed3 || cached3 == empty) {
                        cached3 = new NotificationCallbackAction(notificationPreferencesFragment, 3);
                        composerImpl.k0(cached3);
                    }
                    bt.a_2 callback3 = (bt.a_2) cached3;
                    composerImpl.p(false);
                    composerImpl.Z(2099463187);
                    boolean changed4 = composerImpl.f(notificationPreferencesFragment);
                    Object cached4 = composerImpl.L();
                    if (changed4 || cached4 == empty) {
                        cached4 = new NotificationCallbackAction(notificationPreferencesFragment, 4);
                        composerImpl.k0(cached4);
                    }
                    bt.a_2 callback4 = (bt.a_2) cached4;
                    composerImpl.p(false);
                    // The callbacks go in tag order 0 to 4, followed by two nulls and a flag value
                    // of 0.
                    android.support.v4.media.session.b_2.o(callback0, callback1, callback2, callback3, callback4, null, null, composerImpl, 0);
                    break;
                } else {
                    ((e0.o_2) composer).T();
                    break;
                }
            }
            default: {
                e0.k_2 composer = (e0.k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((e0.o_2) composer).A()) {
                    // The content passed to ThemedSurface is a new switchId-0 instance made
                    // through m0.c_2.d with a fixed key, with 3072 as the accompanying flag value.
                    AppTheme.ThemedSurface(0L, 0L, false, m0.c_2.d(880467059, new NotificationPreferencesContent(this.fragment, 0), composer), composer, 3072);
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
