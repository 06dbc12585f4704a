/*
 * Continuation for a suspended SurveyViewModel.emit call, kept in the channel field.
 */
package worker.continuation;

import app.oblevel.SurveyViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SurveyViewModel channel;

    public EmitContinuation(SurveyViewModel channelView, Continuation continuation) {
        super(continuation);
        this.channel = channelView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed result is saved and the sign bit of label set before emit is called again
        // with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.channel.emit(null, this);
    }
}
