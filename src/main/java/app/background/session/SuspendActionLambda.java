/*
 * Implements four suspend callbacks, chosen by kind, that each take three arguments plus a
 * continuation and act on a receiver. invoke never does the work on its own instance. It builds a
 * fresh instance with the same receiver and kind, copies the arguments into firstArg, secondArg
 * and thirdArg, and runs invokeSuspend directly. invokeSuspend reads those fields back by kind to
 * send an event to a view model, reorder a list state, or forward to PollActionCallbacks.
 */
package app.background.session;

import app.attachments.ui.EmitterFunction;
import app.attachments.ui.FeedViewModel;
import app.chat.organization.ScreenUtilsKt;
import app.chat.ui6.PollActionCallbacks;
import app.chat3.Ward;
import app.eventbus.EventViewModel;
import app.locale2.Locale2;
import app.util2.CoreUtils;
import classes.ClassInfo;
import model.SubscriptionsSummary;
import result.Result;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SuspendActionLambda extends Ss.j_2 implements Function4 {
    public final int kind;

    public final Object receiver;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Kind 1 needs the list state as well as the callback, so the state is parked in thirdArg,
     * which invoke copies into each new instance.
     */
    public SuspendActionLambda(e0.c0_2 listState, bt.l_2 onReorder, Continuation continuation) {
        super(4, continuation);
        kind = 1;
        thirdArg = listState;
        receiver = onReorder;
    }

    public SuspendActionLambda(Object receiver, Continuation continuation, int kind) {
        super(4, continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                Result first = (Result) o;
                Locale2 second = (Locale2) o1;
                Result third = (Result) o2;
                Continuation continuation = (Continuation) o3;
                // The Locale2 argument goes to thirdArg and the third Result to secondArg;
                // invokeSuspend reads them back from those same fields.
                SuspendActionLambda local = new SuspendActionLambda((SchoolHomeViewModel) this.receiver, continuation, 0);
                local.firstArg = first;
                local.thirdArg = second;
                local.secondArg = third;
                // Cases 0 to 2 return Unit whatever invokeSuspend returns; only the default case
                // returns its result.
                Object unit = Unit.INSTANCE;
                local.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                // Kind 1 does not use the first argument o.
                LazyListItemInfo from = (LazyListItemInfo) o1;
                LazyListItemInfo to = (LazyListItemInfo) o2;
                Continuation continuation = (Continuation) o3;
                SuspendActionLambda local = new SuspendActionLambda((e0.c0_2) this.thirdArg, (bt.l_2) this.receiver, continuation);
                local.firstArg = from;
                local.secondArg = to;
                Object unit = Unit.INSTANCE;
                local.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ClassInfo archiveClass = (ClassInfo) o;
                Result videoCount = (Result) o1;
                Result audioCount = (Result) o2;
                Continuation continuation = (Continuation) o3;
                SuspendActionLambda local = new SuspendActionLambda((FeedViewModel) this.receiver, continuation, 2);
                local.thirdArg = archiveClass;
                local.firstArg = videoCount;
                local.secondArg = audioCount;
                Object unit = Unit.INSTANCE;
                local.invokeSuspend(unit);
                return unit;
            }
            default: {
                Continuation continuation = (Continuation) o3;
                // The default branch keeps the three arguments in order and returns whatever
                // PollActionCallbacks.invoke returns.
                SuspendActionLambda local = new SuspendActionLambda((PollActionCallbacks) this.receiver, continuation, 3);
                local.firstArg = o;
                local.secondArg = o1;
                local.thirdArg = o2;
                return local.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.kind) {
            case 0: {
                // Each kind first applies Id.Y1_2.S to the incoming result before doing its own
                // work.
                Id.Y1_2.S(result);
                Result classResult = (Result) this.firstArg;
                Locale2 locale = (Locale2) this.thirdArg;
                // subscriptions may be null after getOrNull, and that null is carried both into
                // the event and into the condition below.
                SubscriptionsSummary subscriptions = (SubscriptionsSummary) ScreenUtilsKt.getOrNull((Result) this.secondArg);
                ClassInfo classInfo = (ClassInfo) ScreenUtilsKt.getOrNull(classResult);
                String code = locale.getCode();
                GetCurrentLocaleUseCase event = new GetCurrentLocaleUseCase(classInfo, code, subscriptions);
                EventViewModel viewModel = (SchoolHomeViewModel) target;
                viewModel.sendEvent(event);
                // The second event is considered only when a summary exists with media disabled
                // and rooms enabled; with no summary, orFalse receives null.
                if (CoreUtils.orFalse(subscriptions != null
                        ? Boolean.valueOf(!subscriptions.getMedia().getEnabled() && subscriptions.getRooms().getEnabled())
                        : null)) {
                    viewModel.sendEvent(DateTimeViewHolder.INSTANCE);
                }
                return unit;
            }
            case 1: {
                Id.Y1_2.S(result);
                LazyListItemInfo from = (LazyListItemInfo) this.firstArg;
                LazyListItemInfo to = (LazyListItemInfo) this.secondArg;
                e0.c0_2 listState = (e0.c0_2) this.thirdArg;
                // Move the dragged item from its old index to the new one
                ArrayList list = Ls.z_2.I2((List) listState.getValue());
                // Example: list [A, B, C, D] with from index 0 and to index 2. The remove gives
                // [B, C, D], and the add at 2 gives [B, C, A, D]. An index outside the list makes
                // ArrayList throw.
                list.add(to.getIndex(), list.remove(from.getIndex()));
                // The callback receives the reordered list before it is stored.
                ((bt.l_2) target).invoke(list);
                listState.setValue(list);
                return unit;
            }
            case 2: {
                Id.Y1_2.S(result);
                ClassInfo archiveClass = (ClassInfo) this.thirdArg;
                Result videoCount = (Result) this.firstArg;
                Result audioCount = (Result) this.secondArg;
                Object items = ScreenUtilsKt.getOrNull(videoCount);
                List empty = kotlin.collections.CollectionsKt.emptyList();
                // A missing video result becomes an empty list, while a missing ward stays null
                // and is passed into EmitterFunction as is.
                List list = (List) (items == null ? empty : items);
                Ward ward = (Ward) ScreenUtilsKt.getOrNull(audioCount);
                EmitterFunction element = new EmitterFunction(archiveClass, list, ward);
                ((FeedViewModel) target).sendEvent(element);
                return unit;
            }
            default: {
                Id.Y1_2.S(result);
                Object first = this.firstArg;
                Object second = this.secondArg;
                Object third = this.thirdArg;
                return ((PollActionCallbacks) target).invoke(first, second, third);
            }
        }
    }
}
