/*
 * Sets two flags in the view model's UserMetadataState when run and leaves every other field as it
 * was. invoke builds a fresh observer through create and runs its body at once. The body reads the
 * current state with getState and hands a copy straight to updateState.
 */
package app.chat.events;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ScheduleErrorObserver extends SuspendLambda implements Function1<Object, Object> {

    public final ChatUserMetadataViewModel viewModel;

    public ScheduleErrorObserver(ChatUserMetadataViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ScheduleErrorObserver(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ScheduleErrorObserver errorObserver = (ScheduleErrorObserver) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        errorObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        ChatUserMetadataViewModel viewModel = this.viewModel;
        UserMetadataState value = ChatUserMetadataViewModel.getState(viewModel);
        // Mask 1048527 is 1048575 minus 48, so bits 4 and 5 are clear. Only the fifth and sixth
        // arguments apply, setting false then true; the other nulls and falses are passed but
        // ignored.
        viewModel.updateState(UserMetadataState.copy(
                value, null, null, null, null,
                false, true, null, false,
                null, null, null, null, null,
                null, null, null, null, null,
                false, null, 1048527
        ));
        return Unit.INSTANCE;
    }
}
