// A Kotlin flow under the shrunk flow name the first commit's Java flows take as their upstream (Du.l0_2): f collects
// the flow it wraps.
package Du;

import kotlinx.coroutines.flow.Flow;

public class l0_2 implements i_2 {
    private final Flow<?> upstream;

    public l0_2(Flow<?> upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object f(j_2 collector, Qs.c_2 continuation) {
        return upstream.collect(collector, continuation);
    }
}
