/*
 * Holds the resume state for a SuspendSwitch call: when resumed, it stores the result, flags label
 * and re-enters the owner with itself as the continuation.
 */
package app.globalmessages.ui;

import app.messages.contacts.SuspendSwitch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {

    public final SuspendSwitch owner;

    public StateMachineContinuation(SuspendSwitch suspendSwitch, Continuation continuation) {
        super(continuation);
        this.owner = suspendSwitch;
    }

    public Object result;
    public int label;

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit while keeping the low bits, so label 2 becomes 0x80000002, a
        // negative value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
