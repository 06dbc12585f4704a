/*
 * Runs once in a coroutine scope and reports which phone section comes next by passing a single
 * event object to the function held in a state holder. The choice depends only on the sheet value
 * and phone number captured at construction. Nothing in the body suspends, so invokeSuspend always
 * completes on its first call.
 */
package app.account;

import app.dispatch.CoroutineScope;
import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import coroutines.SuspendLambda;
import app.chat.util5.ChatUtils;
import functions.Function1;
import functions.Function2;
import runtime.MutableState;

public final class PhoneSectionSelector extends SuspendLambda implements Function2 {
    public final ChatSheetValue state;
    public final String phoneNumber;
    /**
     * Read through getValue when the body runs, so the function current at that moment receives
     * the event, not the one present at construction.
     */
    public final MutableState callback;

    public PhoneSectionSelector(ChatSheetValue state, String phoneNumber, MutableState callback, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object object, Continuation continuation) {
        MutableState callback = this.callback;
        return new PhoneSectionSelector(state, phoneNumber, callback, continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Each call builds a fresh instance through create and runs its body at once. The value
        // passed in is Unit, so throwIfFailure does not throw on this path.
        PhoneSectionSelector self = (PhoneSectionSelector) create((CoroutineScope) object, (Continuation) object2);
        Unit result = Unit.INSTANCE;
        self.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The verify view takes priority: when it is visible the save event is sent even if a
        // phone number is present. Otherwise a non-empty number gives the error event and an empty
        // one gives the verified event.
        ResultKt.throwIfFailure(object);

        // Pick the next phone section event from the current state
        if (state.isVerifyViewVisible) {
            ((Function1) this.callback.getValue()).invoke(ContactSaveEvent.INSTANCE);
        }
        else if (ChatUtils.isNotEmpty(phoneNumber)) {
            ((Function1) this.callback.getValue()).invoke(ContactErrorEvent.INSTANCE);
        }
        else {
            ((Function1) this.callback.getValue()).invoke(ContactVerifiedEvent.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
