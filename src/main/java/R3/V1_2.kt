// Paging's SingleRunner.CancelIsolatedRunnerException under its shrunk name: cancels the block runner B runs when a newer one takes over.
package R3

import java.util.concurrent.CancellationException

class V1_2(@JvmField val B: Any?) : CancellationException("Cancelled isolated runner")
