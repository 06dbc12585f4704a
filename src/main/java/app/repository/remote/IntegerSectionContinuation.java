/*
 * Holds the resumable state of ApiCallHandler.fetchWithRetry: the delivered value, a step label, a
 * helper, a text and two Integers. Unlike the sibling classes, fetchWithRetry takes this object as
 * its first argument, with three nulls after it.
 */
package app.repository.remote;

import app.remote.ApiCallHandler;

import coroutines.SuspendContinuation;

public final class IntegerSectionContinuation extends SuspendContinuation {
    public Object result;
    public int stateLabel;
    public ApiCallHandler helper;
    public String text;
    public Integer firstNumber;
    public Integer secondNumber;
    public final ApiCallHandler owner;

    public IntegerSectionContinuation(ApiCallHandler owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Set before re-entry so the delivered value is present when fetchWithRetry resumes.
        this.result = result;
        // Marks the call as a resumption of the suspended fetch.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.fetchWithRetry(this, null, null, null);
    }
}
