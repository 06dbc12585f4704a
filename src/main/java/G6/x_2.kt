// A scaffold's body slot (shrunk to G6.x_2, kind 2, invoked with its composer): the screen's content in the
// scaffold's inner padding; the handlers are the content's, captured with it.
package G6

import androidx.compose.runtime.Composer

class x_2(
    private val innerPadding: Any?,
    private val itemHandler: Any?,
    private val content: bt.q_2,
    private val action: Any?,
    private val valueHandler: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as Function3<Any?, Composer, Int, Any?>).invoke(innerPadding, composer as Composer, 0)
}
