/*
 * Flow that passes collection on to a wrapped flow, putting a wrapper around the downstream
 * collector chosen by kind. Kind 0 uses ChatFlowTransforms with 7, kind 1 uses ChatFlowTransforms
 * with 8, and any other kind uses CaseDispatchCollector with 23. It keeps no state of its own
 * beyond these two fields.
 */
package app.auth2;

import app.chat.composer.CaseDispatchCollector;
import app.chat.flow.ChatFlowTransforms;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlowCollector implements Flow {
    public final int kind;
    public final Du.y_2 delegate;

    public MappingFlowCollector(Du.y_2 flow, int i) {
        this.kind = i;
        this.delegate = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.delegate.collect(new ChatFlowTransforms(flowCollector, 7), continuation);
                // A suspended marker is passed straight up so the caller suspends too; any other
                // result means collection finished and is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.delegate.collect(new ChatFlowTransforms(flowCollector, 8), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            default:
                Object collect3 = this.delegate.collect(new CaseDispatchCollector(flowCollector, 23), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
