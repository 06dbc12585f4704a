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

public final class SettingsActionWrapper implements bt.p_2 {

    public final int swId;
    public final int intArg;
    public final boolean enabled;
    public final Object subject;
    public final Object handler;

    /**
     * Serves ActionRowItem with swId 5. Here intArg is a plain argument and changedFlags is not
     * stored, so invoke passes G(1).
     */
    public SettingsActionWrapper(int intArg, boolean enabled, bt.a_2 onClick, r0.p_2 modifier, int changedFlags) {
        this.swId = 5;
        this.intArg = intArg;
        this.enabled = enabled;
        this.subject = onClick;
        this.handler = modifier;
    }

    /**
     * Here intArg holds changedFlags, which invoke ORs with 1 before G, so 2 becomes 3.
     */
    public SettingsActionWrapper(boolean enabled, Object subject, Ks.c_2 handler, int changedFlags, int swId) {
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
    public SettingsActionWrapper(String label, int intArg, boolean enabled, bt.l_2 onChange, int changedFlags) {
        this.swId = 2;
        this.subject = label;
        this.intArg = intArg;
        this.enabled = enabled;
        this.handler = onChange;
    }

    /**
     * Serves swId 1, which calls com.bumptech.glide.d_2.q with subject cast to r0.s_2.
     */
    public SettingsActionWrapper(r0.s_2 modifier, boolean enabled, bt.l_2 onChange, int changedFlags) {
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
            e0.k_2 composer = (e0.k_2) obj;
            ((Integer) obj1).getClass();
            int changed = e0.w_2.G(this.intArg | 1);
            bt.l_2 onChange = (bt.l_2) this.handler;
            UiHelpers.SmsDigestList(enabled, (SmsPreferences) this.subject, onChange, composer, changed);
            return Ks.z_2.a;
        }
        case 1: {
            e0.k_2 composer = (e0.k_2) obj;
            ((Integer) obj1).getClass();
            int changed = e0.w_2.G(this.intArg | 1);
            bt.l_2 onChange = (bt.l_2) this.handler;
            com.bumptech.glide.d_2.q((r0.s_2) this.subject, enabled, onChange, composer, changed);
            return Ks.z_2.a;
        }
        case 2: {
            e0.k_2 composer = (e0.k_2) obj;
            ((Integer) obj1).getClass();
            // Branch 2 and the default branch pass G(1) because their constructors keep no flags.
            int changed = e0.w_2.G(1);
            bt.l_2 onChange = (bt.l_2) this.handler;
            // The argument order differs from the field order: intArg, flags, callback, composer,
            // then the label and enabled.
            ChatUtils.SelectableLabel(intArg, changed, onChange, composer, (String) this.subject, enabled);
            return Ks.z_2.a;
        }
        case 3: {
            e0.k_2 composer = (e0.k_2) obj;
            ((Integer) obj1).getClass();
            int changed = e0.w_2.G(this.intArg | 1);
            bt.l_2 onChange = (bt.l_2) this.handler;
            SharedUtils.ContactsSectionHeader(enabled, (ContactsUiState) this.subject, onChange, composer, changed);
            return Ks.z_2.a;
        }
        case 4: {
            e0.k_2 composer = (e0.k_2) obj;
            ((Integer) obj1).getClass();
            int changed = e0.w_2.G(this.intArg | 1);
            bt.a_2 onConfirm = (bt.a_2) this.handler;
            chat.ui2.ChatUtils.ConfirmCancelSection(enabled, (Nr.b_2) this.subject, onConfirm, composer, changed);
            return Ks.z_2.a;
        }
        // Any swId outside 0 to 4, including 5, lands here, with subject used as the click action
        // and handler as the modifier.
        default: {
            e0.k_2 composer = (e0.k_2) obj;
            ((Integer) obj1).getClass();
            int changed = e0.w_2.G(1);
            ComposeSupport2.ActionRowItem(intArg, enabled, (bt.a_2) this.subject, (r0.p_2) handler, composer, changed);
            return Ks.z_2.a;
        }
        }
    }
}
