/*
 * Restarts one of three composable calls, chosen by kind, with arguments saved at construction.
 * Kind 0 calls c_2.j with text, click action, modifier, two flags and a label; kind 1 calls
 * ComposeSupport.PinnedMessageCard with a user, two flags, a message and two actions; kind 2 calls
 * ComposeSupport2.SelectableRow. Each constructor fixes the kind, and invoke casts the shared
 * fields back to the types that constructor stored, taking the UiComposer from the first argument.
 */
package app.messages.ui;

import com.bumptech.glide.c_2;

import core.AnyFunction;
import core.VoidResult;
import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import pinned.ComposeSupport;
import runtime.ComposeFlags;
import runtime.UiComposer;
import app.ui.support.ComposeSupport2;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

public final class MultiActionInvoker implements Lambda2 {
    public final int kind;
    /**
     * Holds the String text for kinds 0 and 2 and the User for kind 1.
     */
    public final Object subject;

    public final boolean flagA;
    public final boolean flagB;
    /**
     * The label String for kind 0, the Message for kind 1 and the ModifierCompanion for kind 2.
     */
    public final Object payload;
    /**
     * A Lambda0 for kinds 0 and 2 and a Lambda1 for kind 1; secondary is the Modifier2 for kind 0
     * and a Lambda1 otherwise.
     */
    public final AnyFunction primary;
    public final Object secondary;

    public MultiActionInvoker(
        String text,
        Lambda0 onClick,
        Modifier2 modifier,
        boolean first,
        boolean second,
        String label,
        int flags
    ) {
        this.kind = 0;
        this.subject = text;
        this.primary = onClick;
        this.secondary = modifier;
        this.flagA = first;
        this.flagB = second;
        this.payload = label;
    }

    public MultiActionInvoker(
        User user,
        boolean first,
        boolean second,
        Message message,
        Lambda1 primaryAction,
        Lambda1 secondaryAction,
        int flags
    ) {
        this.kind = 1;
        this.subject = user;
        this.flagA = first;
        this.flagB = second;
        this.payload = message;
        this.primary = primaryAction;
        this.secondary = secondaryAction;
    }

    /**
     * Delegates to the kind-2 constructor with no click action, modifier or change action and the
     * second flag false; the Function0Adapter argument is not stored.
     */
    public MultiActionInvoker(
        String text,
        boolean first,
        Function0Adapter unused,
        int flags
    ) {
        this(text, first, (Lambda0) null, (ModifierCompanion) null, (Lambda1) null, false, flags);
    }

    public MultiActionInvoker(
        String text,
        boolean first,
        Lambda0 onClick,
        ModifierCompanion modifier,
        Lambda1 onChange,
        boolean second,
        int flags
    ) {
        this.kind = 2;
        this.subject = text;
        this.flagA = first;
        this.primary = onClick;
        this.payload = modifier;
        this.secondary = onChange;
        this.flagB = second;
    }

    @Override
    public Object invoke(Object a, Object a2) {
        int kind = this.kind;

        Object ret;
        Object param;
        Object trueLbl;
        Object trueText;
        boolean param2;
        boolean flag;
        Object execMgr;
        Object param1;

        int changedInt;

        if (kind == 0) {
            param = this.subject;
            param1 = this.primary;
            param2 = this.flagA;
            flag = this.flagB;
            execMgr = this.payload;
            {
                // Kind 0 passes ComposeFlags.update(385) as changed flags, while the other kinds
                // pass ComposeFlags.update(1).
                changedInt = ComposeFlags.update(385);

                c_2.j(
                    ((String) param),
                    (Lambda0) param1,
                    (Modifier2) this.secondary,
                    param2,
                    flag,
                    ((String) execMgr),
                    (UiComposer) a,
                    changedInt
                );

                return VoidResult.INSTANCE;
            }
        }

        if (kind == 1) {
            ret = this.secondary;
            param = this.primary;
            param1 = this.subject;
            trueLbl = this.payload;
            param2 = this.flagA;
            flag = this.flagB;
            {
                changedInt = ComposeFlags.update(0 | 1);

                // Arguments go in the order user, flagA, flagB, message, primary then secondary
                // action.
                ComposeSupport.PinnedMessageCard(
                    (User) param1,
                    param2,
                    flag,
                    (Message) trueLbl,
                    (Lambda1) param,
                    (Lambda1) ret,
                    (UiComposer) a,
                    changedInt
                );

                return VoidResult.INSTANCE;
            }
        }

        // Any kind other than 0 or 1 lands here, and of the constructors only the kind-2 ones
        // reach it.
        trueText = this.secondary;
        param = this.primary;
        param1 = this.subject;
        trueLbl = this.payload;
        param2 = this.flagA;
        flag = this.flagB;
        {
            changedInt = ComposeFlags.update(0 | 1);

            // Here flagA comes before the click action and flagB after the change action, matching
            // the kind-2 constructor's parameter order.
            ComposeSupport2.SelectableRow(
                ((String) param1),
                param2,
                (Lambda0) param,
                (ModifierCompanion) trueLbl,
                (Lambda1) trueText,
                flag,
                (UiComposer) a,
                changedInt
            );

            return VoidResult.INSTANCE;
        }
    }
}
