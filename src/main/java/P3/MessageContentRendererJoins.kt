/*
 * One-value providers merged under one shrunk name (P3.a_2), as MessageContentRenderer kind 5 (the gallery pager) builds
 * them: kind 16 the page count, the attachments' count (none for no array); kind 17 the pager's current page.
 */
package P3

import androidx.compose.foundation.pager.PagerState

class a_2(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        16 -> (target as Array<*>?)?.size ?: 0
        17 -> (target as PagerState).currentPage
        else -> throw IllegalStateException("P3.a_2 has no body of kind $kind")
    }
}
