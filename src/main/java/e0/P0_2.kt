/*
 * One-argument blocks merged under one shrunk name (e0): [target] runs with the block's argument. Kind 21: the outline
 * drawn behind the content (material3's cached outline drawing), with the content draw scope. Kind 28: a suspended
 * await of a future was cancelled (concurrent-futures' await, app.chat.organization's awaitFuture): the future is
 * cancelled too.
 */
package e0

import java.util.concurrent.Future

class P0_2(private val target: (Any?) -> Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    constructor(future: Future<*>, kind: Int) : this({ future.cancel(false) }, kind)

    override fun invoke(argument: Any?) {
        target(argument)
    }
}
