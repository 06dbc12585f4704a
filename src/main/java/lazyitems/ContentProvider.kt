/*
 * Builds the list's interval content from the content lambda the state holds when called, so each
 * call reflects the latest one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazyitems

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

/** The list's items as declared by its current content lambda (kind 1). */
class ContentProvider(private val kind: Int, private val latestContent: State<Any?>) : () -> Any? {
    /**
     * A value that is not a one-argument function throws here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = LazyListIntervalContent(latestContent.value as LazyListScope.() -> Unit)
}
