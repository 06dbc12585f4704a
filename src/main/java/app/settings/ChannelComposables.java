/*
 * Captures the arguments of one of two composables so it can be replayed later as a Function2 of
 * Composer and change mask. The first constructor records a call to
 * ChatUiUtils.OtpVerificationContent and the second a call to SharedUtils.ChannelAvatar. The
 * constructor used sets kind, and because the fields hold different types per kind, invoke casts
 * each one back to the type its constructor accepted.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import app.chat.ui9.ChatUiUtils;
import app.shared.utils.SharedUtils;
import app.ui.modifier.Modifier2;
import app.chat.core.DefaultAction;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelComposables implements Function2 {
    /**
     * 0 for the list-based constructor and 1 for the Channel-based one. invoke treats any value
     * other than 0 like 1.
     */
    public final int kind;
    /**
     * Holds a List for kind 0 and a Channel for kind 1. user, filter, primarySort, secondarySort,
     * mutedState and listener are reused with different types in the same way, so a field's
     * declared type says little about what it holds.
     */
    public final Object channel;
    public final int changed;
    public final int changedFlags;
    public final Object filter;
    public final boolean enabled;
    public final Function2 listener;
    public final String label;
    public final Object mutedState;
    public final Modifier2 modifier;
    public final Object primarySort;
    public final Object secondarySort;
    public final Object user;

    /**
     * Parameter order differs from the field names: the first Function0 goes to filter, the second
     * to primarySort, the third to secondarySort, and the second List goes to user.
     */
    public ChannelComposables(List list, boolean enabled, String str, Function0 function0, Function0 function02, List list2, Function1 function1, Function2 function2, Function0 function03, Modifier2 modifier2, int changed, int changedFlags) {
        this.kind = 0;
        this.channel = list;
        this.enabled = enabled;
        this.label = str;
        this.filter = function0;
        this.primarySort = function02;
        this.user = list2;
        this.mutedState = function1;
        this.listener = function2;
        this.secondarySort = function03;
        this.modifier = modifier2;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * In this form filter holds the DefaultAction and listener holds the m0.b_2 content, while
     * both sort slots hold a1.Y_2 values.
     */
    public ChannelComposables(Channel channel, User user, Modifier2 modifier2, DefaultAction defaultAction, a1.Y_2 primarySort, a1.Y_2 secondarySort, boolean enabled, up.b_2 mutedState, m0.b_2 content, String label, int changed, int changedFlags) {
        this.kind = 1;
        this.channel = channel;
        this.user = user;
        this.modifier = modifier2;
        this.filter = defaultAction;
        this.primarySort = primarySort;
        this.secondarySort = secondarySort;
        this.enabled = enabled;
        this.mutedState = mutedState;
        this.listener = content;
        this.label = label;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // The incoming int above is read only as a cast check, so a non-Number argument
                // throws. The stored changed value has its lowest bit forced on before it goes
                // through e0.w_2.G; for example, 6 becomes 7.
                int updateChangedFlags = e0.w_2.G(this.changed | 1);
                String str = this.label;
                Modifier2 modifier2 = this.modifier;
                int i2 = this.changedFlags;
                ChatUiUtils.OtpVerificationContent((List) this.channel, this.enabled, str, (Function0) this.filter, (Function0) this.primarySort, (List) this.user, (Function1) this.mutedState, this.listener, (Function0) this.secondarySort, modifier2, composer, updateChangedFlags, i2);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // Derived the same way as in kind 0: with changed = 4, the value handed to
                // e0.w_2.G is 5.
                int updateChangedFlags2 = e0.w_2.G(this.changed | 1);
                // As in kind 0, changedFlags (the default-parameter mask) passes through unchanged.
                int updateChangedFlags3 = this.changedFlags;
                // listener is declared as Function2 but holds the m0.b_2 content given to the
                // second constructor, and this cast restores that type.
                m0.b_2 composableLambda = (m0.b_2) this.listener;
                String str2 = this.label;
                SharedUtils.ChannelAvatar((Channel) this.channel, (User) this.user, this.modifier, (DefaultAction) this.filter, (a1.Y_2) this.primarySort, (a1.Y_2) this.secondarySort, this.enabled, (up.b_2) this.mutedState, composableLambda, str2, composer, updateChangedFlags2, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
