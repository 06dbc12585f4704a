/*
 * The outer kind builds a kind-0 instance for the same fragment and hands it, through m0.c_2.d, as
 * the content of AppTheme.ThemedSurface. The kind-0 instance then builds the navigation screen
 * with a remembered callback. Both kinds return Unit.
 */
package app.account;

import app.chat.dispatch.CaseRunner;
import app.ui.theme.AppTheme;
import com.branelor.media.settings.ui.MessagesNotificationsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Compose content of MessagesNotificationsFragment: kind 0 is the screen, other kinds wrap it in the theme.
public final class MessagesNotificationsContent implements Function2 {
    public final int kind;
    public final MessagesNotificationsFragment fragment;

    public MessagesNotificationsContent(MessagesNotificationsFragment messagesNotificationsFragment, int kind) {
        this.kind = kind;
        this.fragment = messagesNotificationsFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                e0.k_2 composer = (e0.k_2) composerObject;
                e0.o_2 composerImpl;
                // When the low two bits of the changed flags equal 2 and A() returns true, only
                // T() is called and no screen is built. The default branch applies the same test.
                if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl = (e0.o_2) composer).A()) {
                    composerImpl.T();
                } else {
                    e0.o_2 composerImpl2 = (e0.o_2) composer;
                    composerImpl2.Z(-1598388588);
                    boolean changed = composerImpl2.f(this.fragment);
                    MessagesNotificationsFragment messagesUnreadFragment = this.fragment;
                    Object remembered = composerImpl2.L();
                    // A new CaseRunner built from the fragment and 16 is stored through k0 only
                    // when f(fragment) returned true or L() returned the sentinel e0.j_2.a.
                    // Otherwise the object L() returned is used as it is.
                    if (changed || remembered == e0.j_2.a) {
                        remembered = new CaseRunner(messagesUnreadFragment, 16);
                        composerImpl2.k0(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composerImpl2.p(false);
                    UiHelpers.NavigationScreen(function0, null, null, composerImpl2, 0);
                }
                return unit;
            default:
                e0.k_2 composer2 = (e0.k_2) composerObject;
                e0.o_2 composerImpl3;
                if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl3 = (e0.o_2) composer2).A()) {
                    composerImpl3.T();
                } else {
                    // The nested instance is created with kind 0, so invoking it runs the first
                    // branch and does not wrap the theme again.
                    AppTheme.ThemedSurface(0L, 0L, false, m0.c_2.d(1390944339, new MessagesNotificationsContent(this.fragment, 0), composer2), composer2, 3072);
                }
                return unit;
        }
    }
}
