/*
 * Sets up one collecting path over a shared source flow. The index chosen at construction decides
 * which wrapper sits between the caller's collector and the flow: a DeleteMessageEvent or a
 * CaseDispatchCollector, each built with its own integer kind. f builds that wrapper around the
 * collector and starts flow.f with it and the caller's continuation. It then returns
 * COROUTINE_SUSPENDED in every branch, whatever flow.f returns. The index is final, so an
 * instance's mapping never changes.
 */
package app.globalmessages.ui;

import Du.i_2;
import Du.j_2;
import Du.x0_2;
import Qs.c_2;
import Rs.a_2;
import app.chat.composer.CaseDispatchCollector;
import app.messages.contacts.DeleteMessageEvent;

public final class FlowCollectorFactory implements i_2 {

    /**
     * Selects the branch in f. Values 0 to 28 have their own cases, and anything else falls to the
     * default, which builds CaseDispatchCollector kind 19.
     */
    public final int index;

    /**
     * The single upstream source that every branch collects. Only the wrapper around the collector
     * differs between branches.
     */
    public final x0_2 flow;

    public FlowCollectorFactory(x0_2 flow, int index) {
        this.index = index;

        this.flow = flow;
    }

    // Wraps the collector in the variant chosen by index and collects the source flow through it
    @Override
    public final Object f(j_2 collector, c_2 continuation) {

        switch (this.index) {

            // Indices 0 to 5 map directly onto DeleteMessageEvent kinds 19 to 24, with kind =
            // index + 19, so index 3 gives kind 22.
            case 0: {
                // Each call builds its own wrapper around the given collector. Nothing is cached
                // on the factory.
                DeleteMessageEvent flowEvent = new DeleteMessageEvent(collector, 19);

                // The value flow.f returns is not passed on. The branch returns
                // COROUTINE_SUSPENDED below.
                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 1: {
                DeleteMessageEvent flowEvent = new DeleteMessageEvent(collector, 20);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 2: {
                DeleteMessageEvent flowEvent = new DeleteMessageEvent(collector, 21);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 3: {
                DeleteMessageEvent flowEvent = new DeleteMessageEvent(collector, 22);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 4: {
                DeleteMessageEvent flowEvent = new DeleteMessageEvent(collector, 23);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 5: {
                DeleteMessageEvent flowEvent = new DeleteMessageEvent(collector, 24);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            // From index 6 the offset becomes 20: index 6 gives kind 26 and index 9 gives kind 29,
            // skipping 25.
            case 6: {
                DeleteMessageEvent flowEvent = new DeleteMessageEvent(collector, 26);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 7: {
                DeleteMessageEvent flowEvent = new DeleteMessageEvent(collector, 27);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 8: {
                DeleteMessageEvent flowEvent = new DeleteMessageEvent(collector, 28);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 9: {
                DeleteMessageEvent flowEvent = new DeleteMessageEvent(collector, 29);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            // Index 10 is the first CaseDispatchCollector branch. It uses kind 0 and interrupts
            // the DeleteMessageEvent run.
            case 10: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 0);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            // Kind 25, skipped by indices 0 to 9, is reached only from index 11.
            case 11: {
                DeleteMessageEvent flowEvent = new DeleteMessageEvent(collector, 25);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            // Indices 12 to 16 give CaseDispatchCollector kinds 1 to 5, with kind = index - 11, so
            // index 14 gives kind 3.
            case 12: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 1);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 13: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 2);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 14: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 3);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 15: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 4);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 16: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 5);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            // Indices 17 to 21 give kinds 7 to 11, with kind = index - 10. Kind 6 comes from index
            // 22 instead.
            case 17: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 7);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 18: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 8);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 19: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 9);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 20: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 10);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 21: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 11);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            // Index 22 supplies kind 6, out of order with its neighbours.
            case 22: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 6);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            // Indices 23 to 27 give kinds 12 to 16, with kind = index - 11, so index 25 gives kind
            // 14.
            case 23: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 12);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 24: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 13);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 25: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 14);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 26: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 15);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            case 27: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 16);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            // Index 28 jumps to kind 18.
            case 28: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 18);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

            // Index 29 or more, and every negative index, land here with kind 19. This is the same
            // number a DeleteMessageEvent gets from index 0, but on the other wrapper type.
            default: {
                CaseDispatchCollector flowEvent = new CaseDispatchCollector(collector, 19);

                this.flow.f(flowEvent, continuation);

                return a_2.COROUTINE_SUSPENDED;
            }

        }
    }
}
