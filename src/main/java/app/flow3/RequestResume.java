/*
 * Continuation that re-enters RequestHandler.run: the resumed value goes to result, resumeState
 * gets its sign bit set with the lower bits kept, and run receives this object; request and
 * delegate are unassigned here.
 */
package app.flow3;

import coroutines.BaseContinuation;

import requests.RequestHandler;

import models.RequestModel;

public final class RequestResume extends BaseContinuation {

    public RequestHandler delegate;
    public RequestModel request;
    public Object result;
    public final RequestHandler flow;
    public int resumeState;

    public RequestResume(RequestHandler requestHandler, BaseContinuation continuation) {
        super(continuation);
        this.flow = requestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.flow.run(this);
    }
}
