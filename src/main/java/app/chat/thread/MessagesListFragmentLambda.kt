/*
 * Returns, chosen by which, the host activity's ViewModelStore (0), its default creation extras
 * (1) or its default factory (2), and otherwise the fragment. requireActivity throws when the
 * fragment is unattached.
 */
package app.chat.thread

import com.branelor.chat.ui.MessagesListFragment

internal class MessagesListFragmentLambda(
    private val fragment: MessagesListFragment,
    private val which: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (which) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
