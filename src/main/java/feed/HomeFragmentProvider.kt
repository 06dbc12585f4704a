/*
 * Supplies what a view model lookup scoped to the hosting activity needs, chosen by selector. 0
 * gives the activity's ViewModelStore, 1 its default creation extras, 2 its default factory, and
 * any other value the fragment itself. requireActivity throws if the fragment is not attached.
 */
package feed

import com.branelor.media.home.ui.HomeFragment

class HomeFragmentProvider(
    private val fragment: HomeFragment,
    private val selector: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
