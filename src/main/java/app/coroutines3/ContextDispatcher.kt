package app.coroutines3

import kotlinx.coroutines.CoroutineDispatcher
import com.apollographql.apollo3.api.ExecutionContext.Element as i_2
import com.apollographql.apollo3.api.ExecutionContext.Key as j_2
import kotlinx.coroutines.CoroutineScope

// Context element that carries a coroutine scope; the dispatcher is accepted but not kept.
class ContextDispatcher(
    dispatcher: CoroutineDispatcher,
    coroutineScope: CoroutineScope
) : i_2 {

    companion object Key : j_2<ContextDispatcher>

    override val key: j_2<*>
        get() = Key

    val scope = coroutineScope

    /**
     * Folding visits only this element, so the accumulator receives it exactly once.
     */
    override fun <R> fold(initial: R, operation: (R, i_2) -> R): R = operation(initial, this)

}
