/*
 * Composable callback that renders ComposeSupport2.RemoveMemberSheet for one member and user. It
 * passes through a member callback, an action, a Z2_2 sheet state, two flags and a notification
 * schedule, all captured at construction.
 */
package app.messages.threadinfo;

import app.chat.navigation.Z2_2;

import app.ui.support.ComposeSupport2;

import com.branelor.global.messages.ui.models.NotificationScheduleUI;

import io.getstream.chat.android.models.Member;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MemberRowContentLambda implements Function2 {
    public final Z2_2 sheetState;
    public final NotificationScheduleUI notificationSchedule;
    public final Function1 memberCallback;
    public final Function0 action;
    /**
     * Flag bits supplied by the caller; invoke ORs in 1 before handing them to e0.w_2.G.
     */
    public final int changed;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final User user;
    public final Member member;

    public MemberRowContentLambda(Function1 memberCallback, Member member, User user, Function0 action, Z2_2 sheetState, boolean firstFlag, boolean secondFlag, NotificationScheduleUI notificationScheduleUI, int changed) {
        this.memberCallback = memberCallback;
        this.member = member;
        this.user = user;
        this.action = action;
        this.sheetState = sheetState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.notificationSchedule = notificationScheduleUI;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        e0.k_2 composer = (e0.k_2) obj;
        ((Number) obj2).intValue();
        // Example: changed 6 becomes 7 and changed 1 stays 1, so the lowest bit is always set in
        // the value passed to G; the incoming obj2 flags are not used.
        int changedFlags = e0.w_2.G(this.changed | 1);
        Z2_2 state = this.sheetState;
        boolean second = this.secondFlag;
        NotificationScheduleUI notificationScheduleUI = this.notificationSchedule;
        // The argument order here must match RemoveMemberSheet's parameter order; the two booleans
        // share a type, so swapping them would still compile.
        ComposeSupport2.RemoveMemberSheet(this.memberCallback, this.member, this.user, this.action, state, this.firstFlag, second, notificationScheduleUI, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
