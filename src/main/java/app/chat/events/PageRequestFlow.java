/*
 * Routes each collection through a new ObleVelRepository that wraps the caller's collector and
 * carries a code chosen by variant. f is the only entry point. It picks the code, passes the
 * wrapper and the same continuation to upstream.f, and returns whatever upstream.f returns. The
 * fields are final, so one instance keeps no state between calls, and every call of f builds its
 * own wrapper.
 */
package app.chat.events;

import Du.i_2;
import Du.j_2;
import Du.x0_2;
import Qs.c_2;
import Rs.a_2;
import app.oblevel.ObleVelRepository;

public final class PageRequestFlow implements i_2 {
    /**
     * Selects the code given to the wrapper. Values 0 to 18 have their own case, and anything
     * else, including negatives, takes the default.
     */
    public final int variant;
    /**
     * Source that is collected through the wrapper on each call of f. It is fixed at construction.
     */
    public final x0_2 upstream;

    public PageRequestFlow(x0_2 upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    // each variant collects the upstream through a differently configured collector
    @Override
    public final Object f(j_2 flowCollector, c_2 continuation) {
        Object result;
        // The mapping is not variant plus a constant. For example, variant 0 gives 6, variant 6
        // gives 13, variant 7 gives 8, and variant 8 gives 14.
        switch (this.variant) {
            case 0:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 6), continuation);
                break;
            case 1:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 7), continuation);
                break;
            case 2:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 9), continuation);
                break;
            case 3:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 10), continuation);
                break;
            case 4:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 11), continuation);
                break;
            case 5:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 12), continuation);
                break;
            case 6:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 13), continuation);
                break;
            case 7:
                // Variant 7 takes code 8, so codes 6 to 18 are not in case order.
                result = this.upstream.f(new ObleVelRepository(flowCollector, 8), continuation);
                break;
            case 8:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 14), continuation);
                break;
            case 9:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 15), continuation);
                break;
            case 10:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 16), continuation);
                break;
            case 11:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 17), continuation);
                break;
            case 12:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 18), continuation);
                break;
            case 13:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 20), continuation);
                break;
            case 14:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 21), continuation);
                break;
            case 15:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 22), continuation);
                break;
            case 16:
                // Variant 16 uses 19, and 19 falls between the codes of variants 12 and 13.
                result = this.upstream.f(new ObleVelRepository(flowCollector, 19), continuation);
                break;
            case 17:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 23), continuation);
                break;
            case 18:
                result = this.upstream.f(new ObleVelRepository(flowCollector, 24), continuation);
                break;
            default:
                // Any variant of 19 or more, or below 0, ends here with code 25.
                result = this.upstream.f(new ObleVelRepository(flowCollector, 25), continuation);
                break;
        }
        return result;
    }
}
