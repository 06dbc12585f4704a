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
import androidx.compose.runtime.Composer;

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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                androidx.compose.runtime.Composer composerImpl;
                // When the low two bits of the changed flags equal 2 and A() returns true, only
                // T() is called and no screen is built. The default branch applies the same test.
                if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.Composer composerImpl2 = composer;
                    composerImpl2.startReplaceGroup(-1598388588);
                    boolean changed = composerImpl2.changed(this.fragment);
                    MessagesNotificationsFragment messagesUnreadFragment = this.fragment;
                    Object remembered = composerImpl2.rememberedValue();
                    // A new CaseRunner built from the fragment and 16 is stored through k0 only
                    // when f(fragment) returned true or L() returned the sentinel Composer.Companion.getEmpty().
                    // Otherwise the object L() returned is used as it is.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new CaseRunner(messagesUnreadFragment, 16);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composerImpl2.endReplaceGroup();
                    MessagesNotificationsScreenKt.MessagesNotificationsScreen(function0, null, null, composerImpl2, 0);
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                androidx.compose.runtime.Composer composerImpl3;
                if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl3 = composer2).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // The nested instance is created with kind 0, so invoking it runs the first
                    // branch and does not wrap the theme again.
                    AppTheme.ThemedSurface(0L, 0L, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1390944339, true, new MessagesNotificationsContent(this.fragment, 0), composer2, 54), composer2, 3072);
                }
                return unit;
        }
    }
}
