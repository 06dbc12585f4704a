/*
 * A flow step that wraps the downstream collector in one of several adapters, chosen by kind, and
 * lets the stored FlowTransformer drive that adapter. Kinds 0 to 2 use ChatFlowTransforms, kinds 3
 * and 4 use MessageFailedEvent, and any other kind uses FilteredFlow. Each adapter gets a fixed
 * integer along with the collector. collect ends by either passing back the suspension marker or
 * returning Unit.
 */
package app.locale3;

import app.flow.core.FlowCollector;
import app.flow.core.FlowStep;
import app.flow.core.FlowTransformer;
import app.chat.flow.ChatFlowTransforms;
import app.flow2.FilteredFlow;
import app.messages.threadinfo.MessageFailedEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RequestDispatcher implements FlowStep {
    /**
     * Set at construction. The constructor takes the transformer first and the kind second.
     */
    public final int kind;
    public final FlowTransformer delegate;

    public RequestDispatcher(FlowTransformer flowTransformer, int i) {
        this.kind = i;
        this.delegate = flowTransformer;
    }

    @Override // app.flow.core.FlowStep
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            // Kinds 0, 1 and 2 build the same adapter type with 9, 13 and 14 respectively, so each
            // kind maps to exactly one adapter setup.
            case 0:
                ChatFlowTransforms chatFlowTransforms = new ChatFlowTransforms(flowCollector, 9);
                FlowTransformer flowTransformer = this.delegate;
                Object transform = flowTransformer.transform(chatFlowTransforms, continuation);
                // If transform suspended, COROUTINE_SUSPENDED goes back unchanged so the caller
                // suspends as well and the result arrives later through the continuation. Any
                // other result is replaced by Unit, and every branch ends this way.
                return transform == CoroutineSingletons.COROUTINE_SUSPENDED ? transform : Unit.INSTANCE;
            case 1:
                ChatFlowTransforms chatFlowTransforms2 = new ChatFlowTransforms(flowCollector, 13);
                FlowTransformer flowTransformer2 = this.delegate;
                Object transform2 = flowTransformer2.transform(chatFlowTransforms2, continuation);
                return transform2 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform2 : Unit.INSTANCE;
            case 2:
                ChatFlowTransforms chatFlowTransforms3 = new ChatFlowTransforms(flowCollector, 14);
                FlowTransformer flowTransformer3 = this.delegate;
                Object transform3 = flowTransformer3.transform(chatFlowTransforms3, continuation);
                return transform3 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform3 : Unit.INSTANCE;
            case 3:
                MessageFailedEvent messageFailedEvent = new MessageFailedEvent(flowCollector, 20);
                FlowTransformer flowTransformer4 = this.delegate;
                Object transform4 = flowTransformer4.transform(messageFailedEvent, continuation);
                return transform4 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform4 : Unit.INSTANCE;
            case 4:
                MessageFailedEvent messageFailedEvent2 = new MessageFailedEvent(flowCollector, 23);
                FlowTransformer flowTransformer5 = this.delegate;
                Object transform5 = flowTransformer5.transform(messageFailedEvent2, continuation);
                return transform5 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform5 : Unit.INSTANCE;
            // Any kind other than 0 to 4 lands here, including negative values.
            default:
                FilteredFlow filteredFlow = new FilteredFlow(flowCollector, 3);
                FlowTransformer flowTransformer6 = this.delegate;
                Object transform6 = flowTransformer6.transform(filteredFlow, continuation);
                return transform6 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform6 : Unit.INSTANCE;
        }
    }
}
