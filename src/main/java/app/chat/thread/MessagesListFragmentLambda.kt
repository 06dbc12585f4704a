package app.chat.thread

import com.branelor.chat.ui.MessagesListFragment

internal class MessagesListFragmentLambda(
    private val fragment: MessagesListFragment,
    private val which: Int,
) : () -> Any? {
    /**
     * Any which value outside 0 to 2 returns the fragment itself.
     */
    override fun invoke(): Any? = when (which) {
        0 -> fragment.U().k()
        1 -> fragment.U().i()
        2 -> fragment.U().h()
        else -> fragment
    }
}
