/*
 * Holds sixteen state-update branches in one class, chosen by caseIndex. invoke takes a Function1
 * from its second argument and a Continuation from its third, builds a new instance with the same
 * index, stores the Function1 on it and runs invokeSuspend at once with Unit. invokeSuspend reads
 * the view model's current ThreadInfoState, builds a copy with one argument slot filled, and hands
 * that copy to the stored Function1, returning Unit without suspending. The instance invoke is
 * called on supplies only caseIndex and the view model; the new instance owns the callback for
 * that single run.
 */
package app.messages.threadinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import channelinfo.ChannelTitle;
import channelinfo.DefaultAvatar;
import channelinfo.Description;
import channelinfo.Members;
import app.account.UiHelpers;
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Each case index passes the current state, with one field replaced, to the update callback.
public final class StateUpdateSuspendFunction extends SuspendLambda implements Function3 {
    /**
     * Picks the branch in both invoke and invokeSuspend; indexes 0 to 14 each have their own
     * branch, and any other value reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Callback that receives the new state. It stays null until invoke assigns it, and every
     * branch of invokeSuspend calls it, so invokeSuspend must run only on instances that invoke
     * has prepared.
     */
    public Function1 continuation;
    /**
     * Every branch reads the current state from here through ChannelInfoViewModel.getState, and
     * branch 3 also reads the channel cid from its uiState.
     */
    public final ChannelInfoViewModel viewModel;

    public StateUpdateSuspendFunction(int i, Continuation continuation, ChannelInfoViewModel channelInfoViewModel) {
        // Arity 3 matches the three arguments of Function3.invoke; the given Continuation becomes
        // the completion of this lambda.
        super(3, continuation);
        caseIndex = i;
        viewModel = channelInfoViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        // All branches do the same three steps and differ only in the index given to the new
        // instance, so the new object runs the same invokeSuspend branch as this one.
        switch (caseIndex) {
            case 0:
                StateUpdateSuspendFunction stateUpdateSuspendFunction = new StateUpdateSuspendFunction(0, continuation, viewModel);
                // Must be assigned before invokeSuspend runs, because each branch there calls this
                // field; a second argument that is not a Function1 fails this cast with a
                // ClassCastException.
                stateUpdateSuspendFunction.continuation = (Function1) obj2;
                // Runs the branch immediately on the caller's thread, with Unit as the result
                // value.
                return stateUpdateSuspendFunction.invokeSuspend(Unit.INSTANCE);
            case 1:
                StateUpdateSuspendFunction stateUpdateSuspendFunction2 = new StateUpdateSuspendFunction(1, continuation, viewModel);
                stateUpdateSuspendFunction2.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction2.invokeSuspend(Unit.INSTANCE);
            case 2:
                StateUpdateSuspendFunction stateUpdateSuspendFunction3 = new StateUpdateSuspendFunction(2, continuation, viewModel);
                stateUpdateSuspendFunction3.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction3.invokeSuspend(Unit.INSTANCE);
            case 3:
                StateUpdateSuspendFunction stateUpdateSuspendFunction4 = new StateUpdateSuspendFunction(3, continuation, viewModel);
                stateUpdateSuspendFunction4.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction4.invokeSuspend(Unit.INSTANCE);
            case 4:
                StateUpdateSuspendFunction stateUpdateSuspendFunction5 = new StateUpdateSuspendFunction(4, continuation, viewModel);
                stateUpdateSuspendFunction5.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction5.invokeSuspend(Unit.INSTANCE);
            case 5:
                StateUpdateSuspendFunction stateUpdateSuspendFunction6 = new StateUpdateSuspendFunction(5, continuation, viewModel);
                stateUpdateSuspendFunction6.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction6.invokeSuspend(Unit.INSTANCE);
            case 6:
                StateUpdateSuspendFunction stateUpdateSuspendFunction7 = new StateUpdateSuspendFunction(6, continuation, viewModel);
                stateUpdateSuspendFunction7.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction7.invokeSuspend(Unit.INSTANCE);
            case 7:
                StateUpdateSuspendFunction stateUpdateSuspendFunction8 = new StateUpdateSuspendFunction(7, continuation, viewModel);
                stateUpdateSuspendFunction8.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction8.invokeSuspend(Unit.INSTANCE);
            case 8:
                StateUpdateSuspendFunction stateUpdateSuspendFunction9 = new StateUpdateSuspendFunction(8, continuation, viewModel);
                stateUpdateSuspendFunction9.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction9.invokeSuspend(Unit.INSTANCE);
            case 9:
                StateUpdateSuspendFunction stateUpdateSuspendFunction10 = new StateUpdateSuspendFunction(9, continuation, viewModel);
                stateUpdateSuspendFunction10.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction10.invokeSuspend(Unit.INSTANCE);
            case 10:
                StateUpdateSuspendFunction stateUpdateSuspendFunction11 = new StateUpdateSuspendFunction(10, continuation, viewModel);
                stateUpdateSuspendFunction11.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction11.invokeSuspend(Unit.INSTANCE);
            case 11:
                StateUpdateSuspendFunction stateUpdateSuspendFunction12 = new StateUpdateSuspendFunction(11, continuation, viewModel);
                stateUpdateSuspendFunction12.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction12.invokeSuspend(Unit.INSTANCE);
            case 12:
                StateUpdateSuspendFunction stateUpdateSuspendFunction13 = new StateUpdateSuspendFunction(12, continuation, viewModel);
                stateUpdateSuspendFunction13.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction13.invokeSuspend(Unit.INSTANCE);
            case 13:
                StateUpdateSuspendFunction stateUpdateSuspendFunction14 = new StateUpdateSuspendFunction(13, continuation, viewModel);
                stateUpdateSuspendFunction14.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction14.invokeSuspend(Unit.INSTANCE);
            case 14:
                StateUpdateSuspendFunction stateUpdateSuspendFunction15 = new StateUpdateSuspendFunction(14, continuation, viewModel);
                stateUpdateSuspendFunction15.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction15.invokeSuspend(Unit.INSTANCE);
            // Reached by any index outside 0 to 14. The new instance gets 15, so for example
            // caseIndex 20 becomes 15, which invokeSuspend also sends to its default branch.
            default:
                StateUpdateSuspendFunction stateUpdateSuspendFunction16 = new StateUpdateSuspendFunction(15, continuation, viewModel);
                stateUpdateSuspendFunction16.continuation = (Function1) obj2;
                return stateUpdateSuspendFunction16.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ChannelInfoViewModel viewModel = this.viewModel;
        // Branches come in pairs that fill the same slot of copy: 0 and 1, 10 and 11, 12 and 13,
        // and 14 with default. In each pair one side puts DefaultAvatar there and the other
        // Description. Branches 3 and 4 also share a slot.
        switch (caseIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Runs before the state is read, so if it throws, the callback is never called and
                // the state is left untouched.
                UiHelpers.throwIfFailure(result);
                // The trailing int goes into copy together with the arguments. Branches that fill
                // the same slot pass the same int, and branches that fill different slots pass
                // different ints, so the int has to change along with the slot if a branch is
                // edited. Here it is 8388479, the same as in branch 1.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, null, null, DefaultAvatar.INSTANCE, null, null, null, null, null, null, null, null, null, false, null, false, null, 8388479));
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Same slot and trailing int as branch 0, but with Description instead of
                // DefaultAvatar.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, null, null, Description.INSTANCE, null, null, null, null, null, null, null, null, null, false, null, false, null, 8388479));
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Members goes into a later slot than in branches 4, 5, 6 or 7, each of which uses
                // its own slot and trailing int.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, null, null, null, null, null, null, null, null, Members.INSTANCE, null, null, null, false, null, false, null, 8355839));
                return unit;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // The only branch that builds a new value rather than passing a shared INSTANCE.
                Function1 callback = continuation;
                ThreadInfoState state = ChannelInfoViewModel.getState(viewModel);
                // The cid is read from the live uiState value, not from the state captured on the
                // line above. The other constructor arguments, 2043 and the trailing null are
                // fixed.
                UserMetadataNavArgs args = new UserMetadataNavArgs(false, null, ((ThreadInfoState) viewModel.uiState.getValue()).channel.getCid(), false, null, false, null, false, null, null, false, 2043, null);
                // Uses the same slot and trailing int, 8388351, as branch 4, which puts Members
                // there instead of a ChannelTitle.
                callback.invoke(ThreadInfoState.copy(state, null, false, null, null, null, null, null, new ChannelTitle(args), null, null, null, null, null, null, null, null, false, null, false, null, 8388351));
                return unit;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Fills the slot that branch 3 uses for its ChannelTitle, with the same trailing
                // int.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, null, null, null, Members.INSTANCE, null, null, null, null, null, null, null, null, false, null, false, null, 8388351));
                return unit;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Members goes one slot after the one branch 2 fills, with its own trailing int,
                // 8323071.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, null, null, null, null, null, null, null, null, null, Members.INSTANCE, null, null, false, null, false, null, 8323071));
                return unit;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Members goes into an earlier slot than in branch 2, with trailing int 8372223.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, null, null, null, null, null, null, null, Members.INSTANCE, null, null, null, null, false, null, false, null, 8372223));
                return unit;
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Members goes one slot after branch 5's slot, with trailing int 8257535.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, null, null, null, null, null, null, null, null, null, null, Members.INSTANCE, null, false, null, false, null, 8257535));
                return unit;
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // The only branch that uses NotVisibleState; it fills the slot just after branch
                // 7's.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, NotVisibleState.INSTANCE, false, null, false, null, 8126463));
                return unit;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Members goes into the slot after the second false, the latest slot any branch
                // fills, paired with the smallest trailing int, 7340031.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, Members.INSTANCE, false, null, 7340031));
                return unit;
            }
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Paired with branch 11: both fill this early slot and pass 8388599, with
                // DefaultAvatar here.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, DefaultAvatar.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, 8388599));
                return unit;
            }
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Same slot and trailing int as branch 10, but with Description.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, Description.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, 8388599));
                return unit;
            }
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Fills the slot after branch 10's, sharing 8388591 with branch 13.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, DefaultAvatar.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, 8388591));
                return unit;
            }
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Same slot and trailing int as branch 12, but with Description.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, Description.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, 8388591));
                return unit;
            }
            case 14: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Fills the slot after branch 12's, sharing 8388575 with the default branch.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, null, DefaultAvatar.INSTANCE, null, null, null, null, null, null, null, null, null, null, false, null, false, null, 8388575));
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                // Also runs for index 15, which invoke gives to any index outside 0 to 14; it
                // mirrors branch 14 with Description.
                continuation.invoke(ThreadInfoState.copy(ChannelInfoViewModel.getState(viewModel), null, false, null, null, null, Description.INSTANCE, null, null, null, null, null, null, null, null, null, null, false, null, false, null, 8388575));
                return unit;
            }
        }
    }
}
