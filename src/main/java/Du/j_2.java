// kotlinx-coroutines' FlowCollector under its shrunk name (Du.j_2), as the first commit's Java flows take their
// downstream: emit is the collector's own suspend emit.
package Du;

import kotlinx.coroutines.flow.FlowCollector;

public interface j_2 extends FlowCollector<Object> {
}
