/*
 * Stores the arguments for one of six calls and replays the chosen one when invoked with a
 * composer and an Integer. Each constructor fixes swId, except the general one, which takes swId
 * as an argument. subject and handler are kept as Object and cast back per branch, while intArg
 * holds flags for some branches and a plain integer argument for others.
 */
package app.account;

import app.chat.helpers.ChatUtils;
import app.messages.contacts.ContactsUiState;
import app.shared.utils.SharedUtils;
import app.ui.support.ComposeSupport2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsActionWrapper implements Function2 {

    public final int swId;
    public final int intArg;
    public final boolean enabled;
    public final Object subject;
    public final Object handler;

    /**
     * Serves ActionRowItem with swId 5. Here intArg is a plain argument and changedFlags is not
     * stored, so invoke passes G(1).
     */
    public SettingsActionWrapper(int intArg, boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.swId = 5;
        this.intArg = intArg;
        this.enabled = enabled;
        this.subject = onClick;
        this.handler = modifier;
    }

    /**
     * Here intArg holds changedFlags, which invoke ORs with 1 before G, so 2 becomes 3.
     */
    public SettingsActionWrapper(boolean enabled, Object subject, Function handler, int changedFlags, int swId) {
        this.swId = swId;
        this.enabled = enabled;
        this.subject = subject;
        this.handler = handler;
        this.intArg = changedFlags;
    }

    /**
     * Serves SelectableLabel with swId 2. changedFlags is dropped, and intArg is a value passed as
     * that call's first argument.
     */
    public SettingsActionWrapper(String label, int intArg, boolean enabled, Function1 onChange, int changedFlags) {
        this.swId = 2;
        this.subject = label;
        this.intArg = intArg;
        this.enabled = enabled;
        this.handler = onChange;
    }

    /**
     * Serves swId 1, which calls com.bumptech.glide.d_2.q with subject cast to r0.s_2.
     */
    public SettingsActionWrapper(androidx.compose.ui.Modifier modifier, boolean enabled, Function1 onChange, int changedFlags) {
        this.swId = 1;
        this.subject = modifier;
        this.enabled = enabled;
        this.handler = onChange;
        this.intArg = changedFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.swId){
        case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj1).getClass();
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
            Function1 onChange = (Function1) this.handler;
            UiHelpers.SmsDigestList(enabled, (SmsPreferences) this.subject, onChange, composer, changed);
            return Unit.INSTANCE;
        }
        case 1: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj1).getClass();
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
            Function1 onChange = (Function1) this.handler;
            com.bumptech.glide.d_2.q((androidx.compose.ui.Modifier) this.subject, enabled, onChange, composer, changed);
            return Unit.INSTANCE;
        }
        case 2: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj1).getClass();
            // Branch 2 and the default branch pass G(1) because their constructors keep no flags.
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            Function1 onChange = (Function1) this.handler;
            // The argument order differs from the field order: intArg, flags, callback, composer,
            // then the label and enabled.
            ChatUtils.SelectableLabel(intArg, changed, onChange, composer, (String) this.subject, enabled);
            return Unit.INSTANCE;
        }
        case 3: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj1).getClass();
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
            Function1 onChange = (Function1) this.handler;
            SharedUtils.ContactsSectionHeader(enabled, (ContactsUiState) this.subject, onChange, composer, changed);
            return Unit.INSTANCE;
        }
        case 4: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj1).getClass();
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
            Function0 onConfirm = (Function0) this.handler;
            chat.ui2.ChatUtils.ConfirmCancelSection(enabled, (Nr.b_2) this.subject, onConfirm, composer, changed);
            return Unit.INSTANCE;
        }
        // Any swId outside 0 to 4, including 5, lands here, with subject used as the click action
        // and handler as the modifier.
        default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj1).getClass();
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            ComposeSupport2.ActionRowItem(intArg, enabled, (Function0) this.subject, (androidx.compose.ui.Modifier) handler, composer, changed);
            return Unit.INSTANCE;
        }
        }
    }
}
