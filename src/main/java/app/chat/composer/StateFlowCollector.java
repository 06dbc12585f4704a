/*
 * Subscribes a wrapping collector to the upstream flow, with kind choosing which wrapper and code
 * to use. Kinds 0 to 7 build a CaseDispatchCollector. Kinds 8 to 27 build a FlowAdapter. Kind 28
 * and every other value build a ThreadInfoCollector. Each wrapper receives the downstream
 * collector, so values travel from flow, through the wrapper's numbered logic, to collector.
 */
package app.chat.composer;

import app.flow3.FlowAdapter;
import app.messages.threadinfo.ThreadInfoCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateFlowCollector implements Du.i_2 {

    public final Du.x0_2 flow;
    public final int kind;
    /**
     * kind is fixed at construction and is never range-checked. It is read only inside f, so the
     * same instance always picks the same branch.
     */
    public StateFlowCollector(Du.x0_2 flow, int i) {
        this.kind = i;
        this.flow = flow;
    }

    @Override
    public final Object f(Du.j_2 collector, Continuation continuation) {
        // Whatever flow.f returns is discarded, and every branch reports COROUTINE_SUSPENDED to
        // its caller.
        switch (kind) {
            case 0:
                // Kinds 0 to 7 map to CaseDispatchCollector codes 17, 20, 21, 25, 26, 27, 28 and
                // 29. The jump from 21 to 25 means codes 22 to 24 are never produced here.
                CaseDispatchCollector dispatchCollector0 = new CaseDispatchCollector(collector, 17);
                flow.f(dispatchCollector0, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                CaseDispatchCollector dispatchCollector1 = new CaseDispatchCollector(collector, 20);
                flow.f(dispatchCollector1, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                CaseDispatchCollector dispatchCollector2 = new CaseDispatchCollector(collector, 21);
                flow.f(dispatchCollector2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                CaseDispatchCollector dispatchCollector3 = new CaseDispatchCollector(collector, 25);
                flow.f(dispatchCollector3, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                CaseDispatchCollector dispatchCollector4 = new CaseDispatchCollector(collector, 26);
                flow.f(dispatchCollector4, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                CaseDispatchCollector dispatchCollector5 = new CaseDispatchCollector(collector, 27);
                flow.f(dispatchCollector5, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 6:
                CaseDispatchCollector dispatchCollector6 = new CaseDispatchCollector(collector, 28);
                flow.f(dispatchCollector6, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 7:
                CaseDispatchCollector dispatchCollector7 = new CaseDispatchCollector(collector, 29);
                flow.f(dispatchCollector7, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 8:
                // Kinds 8 to 12 map to FlowAdapter codes 3 to 7. That is, code equals kind minus
                // 5, so kind 10 gives 5.
                FlowAdapter adapter = new FlowAdapter(collector, 3);
                flow.f(adapter, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 9:
                FlowAdapter adapter2 = new FlowAdapter(collector, 4);
                flow.f(adapter2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 10:
                FlowAdapter adapter3 = new FlowAdapter(collector, 5);
                flow.f(adapter3, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 11:
                FlowAdapter adapter4 = new FlowAdapter(collector, 6);
                flow.f(adapter4, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 12:
                FlowAdapter adapter5 = new FlowAdapter(collector, 7);
                flow.f(adapter5, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 13:
                // The order reverses here: kind 13 gives FlowAdapter 11, while kind 14 gives 10. A
                // rewrite as kind minus 3 would swap them.
                FlowAdapter adapter6 = new FlowAdapter(collector, 11);
                flow.f(adapter6, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 14:
                FlowAdapter adapter7 = new FlowAdapter(collector, 10);
                flow.f(adapter7, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 15:
                // Kinds 15 to 18 give codes 12 to 15. After that, 16 is skipped.
                FlowAdapter adapter8 = new FlowAdapter(collector, 12);
                flow.f(adapter8, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 16:
                FlowAdapter adapter9 = new FlowAdapter(collector, 13);
                flow.f(adapter9, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 17:
                FlowAdapter adapter10 = new FlowAdapter(collector, 14);
                flow.f(adapter10, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 18:
                FlowAdapter adapter11 = new FlowAdapter(collector, 15);
                flow.f(adapter11, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 19:
                // Kind 19 gives 18 but kind 20 gives 17, another reversed pair. So the codes can't
                // be derived from kind by formula.
                FlowAdapter adapter12 = new FlowAdapter(collector, 18);
                flow.f(adapter12, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 20:
                FlowAdapter adapter13 = new FlowAdapter(collector, 17);
                flow.f(adapter13, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 21:
                // Kinds 21 to 24 give codes 19 to 22. Kinds 25 to 27 then give 27, 28 and 29, so
                // FlowAdapter never receives 23 to 26 here.
                FlowAdapter adapter14 = new FlowAdapter(collector, 19);
                flow.f(adapter14, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 22:
                FlowAdapter adapter15 = new FlowAdapter(collector, 20);
                flow.f(adapter15, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 23:
                FlowAdapter adapter16 = new FlowAdapter(collector, 21);
                flow.f(adapter16, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 24:
                FlowAdapter adapter17 = new FlowAdapter(collector, 22);
                flow.f(adapter17, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 25:
                FlowAdapter adapter18 = new FlowAdapter(collector, 27);
                flow.f(adapter18, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 26:
                FlowAdapter adapter19 = new FlowAdapter(collector, 28);
                flow.f(adapter19, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 27:
                FlowAdapter adapter20 = new FlowAdapter(collector, 29);
                flow.f(adapter20, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 28:
                // Kind 28 uses ThreadInfoCollector with code 0.
                ThreadInfoCollector engagementCollector = new ThreadInfoCollector(collector, 0);
                flow.f(engagementCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                // Every kind outside 0 to 28, including negatives, lands here with code 1.
                ThreadInfoCollector threadInfoCollector = new ThreadInfoCollector(collector, 1);
                this.flow.f(threadInfoCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
