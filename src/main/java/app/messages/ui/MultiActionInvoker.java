package app.messages.ui;

import com.bumptech.glide.c_2;

import core.AnyFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import pinned.ComposeSupport;
import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;
import app.ui.support.ComposeSupport2;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

/**
 * Kind is fixed by the constructor and selects c_2.j (0), PinnedMessageCard (1) or SelectableRow
 * (2). The fields are shared, so their types depend on kind, and the casts in invoke must match
 * the constructor that set it.
 */
public final class MultiActionInvoker implements Function2 {
    public final int kind;
    public final Object subject;

    public final boolean flagA;
    public final boolean flagB;
    public final Object payload;
    public final AnyFunction primary;
    public final Object secondary;

    /**
     * Kind 0: primary is the click lambda, secondary the Modifier2 and payload the label string.
     * The flags argument is not stored.
     */
    public MultiActionInvoker(
        String text,
        Function0 onClick,
        Modifier modifier,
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

    /**
     * Kind 1: primary and secondary are both Function1, and payload holds the Message.
     */
    public MultiActionInvoker(
        User user,
        boolean first,
        boolean second,
        Message message,
        Function1 primaryAction,
        Function1 secondaryAction,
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
     * Produces a kind 2 instance with null click, modifier and change lambdas and second false.
     * The unused argument is not kept.
     */
    public MultiActionInvoker(
        String text,
        boolean first,
        Function0Adapter unused,
        int flags
    ) {
        this(text, first, (Function0) null, (Modifier) null, (Function1) null, false, flags);
    }

    /**
     * Kind 2: payload holds the ModifierCompanion and secondary holds the change lambda. This is
     * the reverse of kind 0, where secondary is the modifier.
     */
    public MultiActionInvoker(
        String text,
        boolean first,
        Function0 onClick,
        Modifier modifier,
        Function1 onChange,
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
                // Only kind 0 passes 385 to ComposeFlags.update; the other kinds pass 1.
                changedInt = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);

                c_2.j(
                    ((String) param),
                    (Function0) param1,
                    (Modifier) this.secondary,
                    param2,
                    flag,
                    ((String) execMgr),
                    (Composer) a,
                    changedInt
                );

                return Unit.INSTANCE;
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
                changedInt = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0 | 1);

                ComposeSupport.PinnedMessageCard(
                    (User) param1,
                    param2,
                    flag,
                    (Message) trueLbl,
                    (Function1) param,
                    (Function1) ret,
                    (Composer) a,
                    changedInt
                );

                return Unit.INSTANCE;
            }
        }

        // Every kind other than 0 or 1 ends up here and is treated as kind 2.
        trueText = this.secondary;
        param = this.primary;
        param1 = this.subject;
        trueLbl = this.payload;
        param2 = this.flagA;
        flag = this.flagB;
        {
            changedInt = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0 | 1);

            ComposeSupport2.SelectableRow(
                ((String) param1),
                param2,
                (Function0) param,
                (Modifier) trueLbl,
                (Function1) trueText,
                flag,
                (Composer) a,
                changedInt
            );

            return Unit.INSTANCE;
        }
    }
}
