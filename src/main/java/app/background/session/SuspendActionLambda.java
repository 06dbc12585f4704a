package app.background.session;

import app.attachments.ui.EmitterFunction;
import app.attachments.ui.FeedViewModel;
import app.chat.organization.ScreenUtilsKt;
import app.chat.ui6.PollActionCallbacks;
import app.chat3.Ward2;
import app.eventbus.EventViewModel;
import app.locale2.Locale2;
import app.util2.CoreUtils;
import classes.ClassInfo;
import classes.SubscriptionsSummary;
import result.Result;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * kind selects one of four bodies. invoke copies its arguments into fields of a fresh instance,
 * and invokeSuspend reads them back, so the field each argument lands in must match between the
 * two methods.
 */
public final class SuspendActionLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;

    public final Object receiver;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Used for kind 1 only. The list state sits in thirdArg and the reorder callback in receiver.
     */
    public SuspendActionLambda(androidx.compose.runtime.MutableState listState, Function1 onReorder, Continuation continuation) {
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
                SuspendActionLambda local = new SuspendActionLambda((SettingsViewModel) this.receiver, continuation, 0);
                local.firstArg = first;
                // Kind 0 stores the second argument in thirdArg and the third in secondArg, which
                // is how invokeSuspend reads them.
                local.thirdArg = second;
                local.secondArg = third;
                Unit unit = Unit.INSTANCE;
                local.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                I.l_2 from = (I.l_2) o1;
                I.l_2 to = (I.l_2) o2;
                Continuation continuation = (Continuation) o3;
                // Passes this.thirdArg on, so every copy keeps the same list state.
                SuspendActionLambda local = new SuspendActionLambda((androidx.compose.runtime.MutableState) this.thirdArg, (Function1) this.receiver, continuation);
                local.firstArg = from;
                local.secondArg = to;
                Unit unit = Unit.INSTANCE;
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
                Unit unit = Unit.INSTANCE;
                local.invokeSuspend(unit);
                return unit;
            }
            default: {
                Continuation continuation = (Continuation) o3;
                SuspendActionLambda local = new SuspendActionLambda((PollActionCallbacks) this.receiver, continuation, 3);
                local.firstArg = o;
                local.secondArg = o1;
                local.thirdArg = o2;
                // Unlike the other kinds, this returns the callback's result instead of unit.
                return local.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.kind) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                Result classResult = (Result) this.firstArg;
                Locale2 locale = (Locale2) this.thirdArg;
                SubscriptionsSummary subscriptions = (SubscriptionsSummary) ScreenUtilsKt.getOrNull((Result) this.secondArg);
                ClassInfo classInfo = (ClassInfo) ScreenUtilsKt.getOrNull(classResult);
                String code = locale.code;
                // This event is always sent. The second event follows only when subscriptions is
                // non-null, primary is disabled and secondary is enabled.
                GetCurrentLocaleUseCase event = new GetCurrentLocaleUseCase(classInfo, code, subscriptions);
                EventViewModel viewModel = (SettingsViewModel) target;
                viewModel.sendEvent(event);
                if (CoreUtils.orFalse(subscriptions != null
                        ? Boolean.valueOf(!subscriptions.primary.enabled && subscriptions.secondary.enabled)
                        : null)) {
                    viewModel.sendEvent(DateTimeViewHolder.INSTANCE);
                }
                return unit;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                I.l_2 from = (I.l_2) this.firstArg;
                I.l_2 to = (I.l_2) this.secondArg;
                androidx.compose.runtime.MutableState listState = (androidx.compose.runtime.MutableState) this.thirdArg;
                // Move the dragged item from its old index to the new one
                ArrayList list = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) listState.getValue());
                // The item is removed first, so the insert index counts from the shortened list.
                // For example, [a,b,c] moving 0 to 2 gives [b,c] and then [b,c,a]. An out-of-range
                // index throws IndexOutOfBoundsException.
                list.add(((I.w_2) to).a, list.remove(((I.w_2) from).a));
                // This is read before setValue, so the callback receives what listState held
                // before the reordered list is stored.
                List value = (List) listState.getValue();
                ((Function1) target).invoke(value);
                listState.setValue(list);
                return unit;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                ClassInfo archiveClass = (ClassInfo) this.thirdArg;
                Result videoCount = (Result) this.firstArg;
                Result audioCount = (Result) this.secondArg;
                Object items = ScreenUtilsKt.getOrNull(videoCount);
                kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;
                // A missing result becomes the empty list. The ward may still be null.
                List list = (List) (items == null ? empty : items);
                Ward2 ward = (Ward2) ScreenUtilsKt.getOrNull(audioCount);
                EmitterFunction element = new EmitterFunction(archiveClass, list, ward);
                ((FeedViewModel) target).sendEvent(element);
                return unit;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                Object first = this.firstArg;
                Object second = this.secondArg;
                Object third = this.thirdArg;
                return ((PollActionCallbacks) target).invoke(first, second, third);
            }
        }
    }
}
