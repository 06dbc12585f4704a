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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class NotificationPreferencesContent implements Function2 {
    public final int switchId;
    public final NotificationPreferencesFragment fragment;

    public NotificationPreferencesContent(NotificationPreferencesFragment notificationPreferencesFragment, int switchId) {
        this.switchId = switchId;
        this.fragment = notificationPreferencesFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Content is built unless the second argument's low two bits equal 2 and
                // composer.A() returns true. For example, 6 & 3 is 2, so with A() true only T()
                // runs, while 7 & 3 is 3, which always builds.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.runtime.Composer composerImpl = composer;
                    // Each of the five blocks is bracketed by Z with its own key and a closing
                    // p(false), and the blocks keep this order.
                    composerImpl.startReplaceGroup(2099432739);
                    NotificationPreferencesFragment notificationPreferencesFragment = this.fragment;
                    // f reports whether the fragment differs from the recorded one. A new callback
                    // is made when it does, or when L returns the Composer.Companion.getEmpty() marker, and k0 stores
                    // it for later runs.
                    boolean changed0 = composerImpl.changed(notificationPreferencesFragment);
                    Object cached0 = composerImpl.rememberedValue();
                    java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed0 || cached0 == empty) {
                        cached0 = new NotificationCallbackAction(notificationPreferencesFragment, 0);
                        composerImpl.updateRememberedValue(cached0);
                    }
                    Function0 callback0 = (Function0) cached0;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(2099435147);
                    boolean changed1 = composerImpl.changed(notificationPreferencesFragment);
                    Object cached1 = composerImpl.rememberedValue();
                    if (changed1 || cached1 == empty) {
                        cached1 = new NotificationCallbackAction(notificationPreferencesFragment, 1);
                        composerImpl.updateRememberedValue(cached1);
                    }
                    Function0 callback1 = (Function0) cached1;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(2099444152);
                    boolean changed2 = composerImpl.changed(notificationPreferencesFragment);
                    Object cached2 = composerImpl.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new NotificationCallbackAction(notificationPreferencesFragment, 2);
                        composerImpl.updateRememberedValue(cached2);
                    }
                    Function0 callback2 = (Function0) cached2;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(2099453693);
                    boolean changed3 = composerImpl.changed(notificationPreferencesFragment);
                    Object cached3 = composerImpl.rememberedValue();
                    if (changed3 || cached3 == empty) {
                        cached3 = new NotificationCallbackAction(notificationPreferencesFragment, 3);
                        composerImpl.updateRememberedValue(cached3);
                    }
                    Function0 callback3 = (Function0) cached3;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(2099463187);
                    boolean changed4 = composerImpl.changed(notificationPreferencesFragment);
                    Object cached4 = composerImpl.rememberedValue();
                    if (changed4 || cached4 == empty) {
                        cached4 = new NotificationCallbackAction(notificationPreferencesFragment, 4);
                        composerImpl.updateRememberedValue(cached4);
                    }
                    Function0 callback4 = (Function0) cached4;
                    composerImpl.endReplaceGroup();
                    // The callbacks go in tag order 0 to 4, followed by two nulls and a flag value
                    // of 0.
                    android.support.v4.media.session.b_2.o(callback0, callback1, callback2, callback3, callback4, null, null, composerImpl, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The content passed to ThemedSurface is a new switchId-0 instance made
                    // through m0.c_2.d with a fixed key, with 3072 as the accompanying flag value.
                    AppTheme.ThemedSurface(0L, 0L, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(880467059, true, new NotificationPreferencesContent(this.fragment, 0), composer, 54), composer, 3072);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

}
