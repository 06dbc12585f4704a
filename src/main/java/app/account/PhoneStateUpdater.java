/*
 * Handles three events for the phone code sheet. Each one produces a new sheet value that is
 * handed to a callback rather than written back directly. The caseIndex fixed at construction
 * picks the event: one steps focus back a cell and clears that cell, the other two each set one
 * filter slot to EmptyFilter.INSTANCE. invoke creates a fresh instance for the same case, stores
 * the callback on it and runs invokeSuspend at once, and nothing suspends.
 */
package app.account;

import flow.StateFlow2;
import lang.Unit;
import collections.CollectionIndexes;
import collections.CollectionsKt;
import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import app.trigger.EmptyFilter;
import functions.Function1;
import functions.Function3;
import java.util.ArrayList;

public final class PhoneStateUpdater extends SuspendLambda implements Function3 {
    /**
     * Not final: invoke assigns it on the new instance after construction and before invokeSuspend
     * calls it, so that order must be kept.
     */
    public Function1 callback;
    /**
     * Expected values are 0, 1 or something else. Any value other than 0 or 1 takes the default
     * branch in both invoke and invokeSuspend.
     */
    public final int caseIndex;
    public final ChatSheetState viewModel;

    public PhoneStateUpdater(ChatSheetState viewModel, Continuation continuation, int switchingField) {
        super(3, continuation);
        this.caseIndex = switchingField;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Each branch casts the first argument to its own event type, so passing another case's
        // event throws ClassCastException before any state is built.
        switch (this.caseIndex) {
            case 0: {
                RefreshEvent refreshEvent = (RefreshEvent) object;
                Function1 function1 = (Function1) object2;
                Continuation continuation = (Continuation) object3;
                PhoneStateUpdater stateUpdater = new PhoneStateUpdater(this.viewModel, continuation, 0);
                stateUpdater.callback = function1;
                Unit result = Unit.INSTANCE;
                stateUpdater.invokeSuspend(result);
                return result;
            }
            case 1: {
                SyncEvent syncEvent = (SyncEvent) object;
                Function1 function1 = (Function1) object2;
                Continuation continuation = (Continuation) object3;
                PhoneStateUpdater stateUpdater = new PhoneStateUpdater(this.viewModel, continuation, 1);
                stateUpdater.callback = function1;
                Unit result = Unit.INSTANCE;
                stateUpdater.invokeSuspend(result);
                return result;
            }
            default: {
                ResetEvent resetEvent = (ResetEvent) object;
                Function1 function1 = (Function1) object2;
                Continuation continuation = (Continuation) object3;
                PhoneStateUpdater stateUpdater = new PhoneStateUpdater(this.viewModel, continuation, 2);
                stateUpdater.callback = function1;
                Unit result = Unit.INSTANCE;
                stateUpdater.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ChatSheetState viewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwIfFailure(result);
                Function1 callback = this.callback;
                // Focus moves one cell back and is clamped at zero. Example: focusedIndex 3
                // becomes 2, focusedIndex 0 stays 0, and null stays null, so no cell is cleared.
                Integer focusedIndex = ChatSheetState.getState(viewModel).focusedIndex;
                Integer newFocusedIndex = null;
                if (focusedIndex != null) {
                    int newIndex = focusedIndex - 1;
                    newFocusedIndex = newIndex < 0 ? 0 : newIndex;
                }
                StateFlow2 stateFlow = viewModel.stateFlow;
                // The base value and its code list come from stateFlow, while the focused index
                // above comes from ChatSheetState.getState.
                ChatSheetValue state = (ChatSheetValue) stateFlow.getValue();
                Iterable code = ((ChatSheetValue) stateFlow.getValue()).code;
                // collectionSizeOrDefault presizes the list to the code list's size, or to 10 if
                // the iterable is not a collection.
                ArrayList newCode = new ArrayList(CollectionsKt.collectionSizeOrDefault(code, 10));
                int index = 0;
                for (Object element : code) {
                    int i = index + 1;
                    // This check guards against the int index wrapping negative after
                    // Integer.MAX_VALUE elements.
                    if (index < 0) {
                        CollectionIndexes.throwIndexOverflow();
                        throw null;
                    }
                    Integer item = (Integer) element;
                    // Only the cell at the new focus position is cleared. Example: code [4, 7, 1,
                    // 9] with focus 3 becomes [4, 7, null, 9] with focus 2. With focus null the
                    // list is copied unchanged.
                    if (newFocusedIndex != null && index == newFocusedIndex) {
                        item = null;
                    }
                    newCode.add(item);
                    index = i;
                }
                // The copied value goes to the callback, not to stateFlow, so whatever receives
                // the callback decides where the new state is stored.
                callback.invoke(ChatSheetValue.copy(state, newCode, null, null, null, newFocusedIndex, false, false, null, null, null, null, 4078));
                return unit;
            }
            case 1: {
                CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwIfFailure(result);
                ChatSheetValue currentState = ChatSheetState.getState(viewModel);
                Function1 callback = this.callback;
                // Only the ninth copy argument is set, to EmptyFilter.INSTANCE. This branch then
                // falls through to the break and the shared return at the end.
                callback.invoke(ChatSheetValue.copy(currentState, null, null, null, null, null, false, false, null, EmptyFilter.INSTANCE, null, null, 3583));
            }
            break;
            default: {
                CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwIfFailure(result);
                ChatSheetValue currentState = ChatSheetState.getState(viewModel);
                Function1 callback = this.callback;
                // Same as the previous case, except that EmptyFilter.INSTANCE goes into the tenth
                // copy argument and a different mask is passed.
                callback.invoke(ChatSheetValue.copy(currentState, null, null, null, null, null, false, false, null, null, EmptyFilter.INSTANCE, null, 3071));
                return unit;
            }
        }
        return unit;
    }
}
